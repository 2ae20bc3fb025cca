/*
 * Drives the plug-in end to end through the stub server. One enable writes config.yml and
 * Lang.yml. Each test then joins a fresh player with a balance and permissions, feeds command or
 * click lines through Server.handle, and checks the balance and the last message sent. The economy
 * keys balances by player object, so each new player starts from the balance it is given.
 */
package com.zalravo.bankvouchers;

import static org.junit.Assert.*;

import com.zalravo.bankvouchers.util.Lang;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.junit.BeforeClass;
import org.junit.Test;

public class CoreTest {

	static Path folder = Path.of("plugins/BankVouchers");
	static Server server;

	//One enable a JVM; Lang.yml holds two entries of its own
	@BeforeClass
	public static void enable() throws Exception {
		// saveDefaultConfig keeps an existing config.yml, so deleting it forces a fresh copy;
		// Lang.yml is written first, so its two entries must survive the enable.
		Files.deleteIfExists(folder.resolve("config.yml"));
		Files.createDirectories(folder);
		Files.writeString(folder.resolve("Lang.yml"), "insufficient-funds: '&cToo poor.'\nwithdraw: retirar\n");
		server = new Server();
	}

	/**
	 * A line starting with w is a console command, so its reply is read from the console; slash
	 * commands and click reply to the player.
	 */
	void check(String line, double balance, String message) throws Exception {
		server.handle(line);
		assertEquals(balance, server.economy.getBalance(server.player), 0);
		List<String> sent = line.startsWith("w") ? server.console.received : server.player.received;
		assertEquals(message, sent.get(sent.size() - 1));
	}

	ItemStack hand() {
		return server.player.getInventory().getItemInMainHand();
	}

	@Test
	public void enableWritesConfigAndLang() throws Exception {
		assertTrue(Files.readString(folder.resolve("config.yml")).contains("item: PAPER"));
		String lang = Files.readString(folder.resolve("Lang.yml"));
		// Enable keeps the custom insufficient-funds text and adds the missing value entry.
		assertTrue(lang.contains("insufficient-funds: '&cToo poor.'\n") && lang.contains("\nvalue: value\n"));
	}

	@Test
	public void withdrawGivesVoucher() throws Exception {
		server.join(100, "bankvouchers.withdraw");
		check("/withdraw 40", 60, "\u00A7c\u00A7l-$40.0");
		assertEquals("PAPER x1 \u00A7aBank Voucher [value: $40.0]", hand().toString());
	}

	@Test
	public void clickRedeemsVoucher() throws Exception {
		server.join(100, "bankvouchers.withdraw", "bankvouchers.use");
		server.handle("/withdraw 40");
		check("click", 100, "\u00A7a\u00A7l+$40.0");
		assertNull(hand());
	}

	@Test
	public void withdrawRefused() throws Exception {
		server.join(100);
		check("withdraw 1", 100, Lang.NOT_PLAYER.translate());
		check("/withdraw 1", 100, Lang.NO_PERMISSION.translate());
		server.join(100, "bankvouchers.withdraw");
		// Every bad amount gets the usage text, whose command word comes from the withdraw entry
		// in Lang.yml.
		for (String amount : new String[] {"", " 1 2", " one", " -1", " NaN", " Infinity"}) {
			check("/withdraw" + amount, 100, "\u00A7cUsage: \u00A76/retirar amount");
		}
		Path config = folder.resolve("config.yml");
		String paper = Files.readString(config);
		// The config is read anew on each command, so an unknown material makes the withdrawal
		// throw.
		Files.writeString(config, paper.replace("PAPER", "none"));
		assertThrows(Exception.class, () -> server.handle("/withdraw 1"));
		Files.writeString(config, paper);
		check("/withdraw 101", 100, "\u00A7cToo poor.");
		// Once 36 papers fill every slot, the voucher has nowhere to go and no money is taken.
		for (int i = 0; i < 36; i++) {
			server.player.getInventory().addItem(new ItemStack(Material.PAPER, 1));
		}
		check("/withdraw 1", 100, Lang.INVENTORY_FULL.translate());
	}

	@Test
	public void clickRules() throws Exception {
		server.join(100, "bankvouchers.withdraw", "bankvouchers.use");
		server.handle("/withdraw 40");
		hand().setAmount(2);
		check("click", 100, "\u00A7a\u00A7l+$40.0");
		// An off-hand click redeems nothing.
		server.callEvent(new PlayerInteractEvent(server.player, EquipmentSlot.OFF_HAND));
		assertEquals(1, hand().getAmount());
		// A plain paper pays nothing and sends nothing, so the last message is still the earlier
		// one.
		server.player.getInventory().setItemInMainHand(new ItemStack(Material.PAPER, 1));
		check("click", 100, "\u00A7a\u00A7l+$40.0");
		server.join(100, "bankvouchers.withdraw");
		server.handle("/withdraw 40");
		// Without bankvouchers.use the voucher stays and the balance stays at 60.
		check("click", 60, Lang.NO_PERMISSION.translate());
		assertEquals(1, hand().getAmount());
	}
}
