/*
 * Redeems vouchers when a player interacts while holding one in the main hand. A voucher is
 * recognised by its first lore line starting with the configured value word. One item is taken
 * from the stack, and the amount parsed from that line is deposited into the player's Vault
 * account.
 */
package com.zalravo.bankvouchers.listeners;

import com.zalravo.bankvouchers.Core;
import com.zalravo.bankvouchers.util.Lang;
import com.zalravo.bankvouchers.util.VaultHook;

import java.util.List;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class PlayerListener implements Listener {
	
	//Initialize variables
	private Economy eco = VaultHook.getEconomy();
	Plugin pl = Core.pl;
	
	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		ItemStack itemStack = p.getInventory().getItemInMainHand();
		if (itemStack != null && itemStack.getType() != Material.AIR) {
			//Only main hand clicks; physical interactions have no hand
			if (e.getHand() != EquipmentSlot.HAND) {
				return;
			}
			List<String> itemLore = itemStack.getItemMeta().getLore();
			if (itemLore != null && itemLore.size() != 0) {
				String currency = pl.getConfig().getString("currency_symbol");
				int valueSize = Lang.VALUE.toString().length();
				// This guards the substring below, since a lore line shorter than the value word
				// cannot be a voucher.
				if (itemLore.get(0).length() < valueSize) {
					return;
				}
				if (itemLore.get(0).substring(0, valueSize).equalsIgnoreCase(Lang.VALUE.toString())) {
					if (p.hasPermission("bankvouchers.use")) {
						int currencySize = currency.length();
						// The value word, ": " and the currency symbol are skipped, so "value:
						// $20.0" with symbol $ leaves "20.0".
						Double amount = Double.parseDouble(ChatColor.stripColor(itemLore.get(0).substring(valueSize + currencySize + 2)));
						
						// A lone item is cleared from the hand and the event is cancelled, while a
						// larger stack just shrinks by one.
						if (itemStack.getAmount() == 1) {
							p.getInventory().setItemInMainHand(null);
							e.setCancelled(true);
						} else {
							itemStack.setAmount(itemStack.getAmount() - 1);
						}
						System.out.println("Sent");

						p.sendMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "+" + currency + amount);
						//Deposit
						eco.depositPlayer(p, amount);
						System.out.println("Deposited");
						
					} else {
						p.sendMessage(Lang.NO_PERMISSION.translate());
					}
				}
			}
		}
	}
}
