/*
 * Turns part of a player's Vault balance into a voucher item. A permitted player gives one amount,
 * and if their balance covers it, the money is withdrawn and a configured item is added whose
 * first lore line holds the value. That lore layout must match what PlayerListener cuts apart when
 * the voucher is used.
 */
package com.zalravo.bankvouchers.commands;

import com.zalravo.bankvouchers.Core;
import com.zalravo.bankvouchers.util.Lang;
import com.zalravo.bankvouchers.util.VaultHook;

import java.util.ArrayList;
import java.util.List;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class CommandWithdraw implements CommandExecutor {

	Plugin pl = Core.pl;
	/**
	 * This is captured once at construction, so Vault must already be hooked when the executor is
	 * created.
	 */
	private Economy eco = VaultHook.getEconomy();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		//Not a player
		if (!(sender instanceof Player)) {
			sender.sendMessage(Lang.NOT_PLAYER.translate());
			return true;
		} else {
			//Definitions
			Player p = (Player) sender;
			
			//Player does not have permission
			if (!p.hasPermission("bankvouchers.withdraw")) {
				p.sendMessage(Lang.NO_PERMISSION.translate());
				return true;
			} else {
				
				//Incorrect amount of args
				if (args.length == 0 || args.length > 1) {
					// Exactly one argument is accepted, and the %c placeholder becomes something
					// like "/withdraw amount", built from the configured language words.
					sender.sendMessage(Lang.USAGE.translate().replaceAll("%c", "/" + Lang.WITHDRAW + " " + Lang.AMOUNT));
					return true;
				} else {
					
					// Inventory space is checked before any money moves; firstEmpty returns -1
					// when no slot is free.
					int slot = p.getInventory().firstEmpty();
					
					//Check if the inventory is full
					if (slot == -1) {
						p.sendMessage(Lang.INVENTORY_FULL.translate());
						return true;
					}
					
					try {
					//Initialize amount
						Double amount = Double.parseDouble(args[0]);
						
						//Amount must be a finite, non-negative number
						if (amount < 0 || amount.isNaN() || amount.isInfinite()) {
							sender.sendMessage(Lang.USAGE.translate().replaceAll("%c", "/" + Lang.WITHDRAW + " " + Lang.AMOUNT));
							return true;
						}
					
						//Check if they are able to afford it
						Double bal = eco.getBalance(p);
						
						// For example, a balance of 50.0 and an amount of 20 passes, and with
						// currency symbol $ the lore reads "value: $20.0", because Double prints
						// with a decimal point.
						if (bal >= amount) {
							String currency = pl.getConfig().getString("currency_symbol");
							
							//Get voucher info
							Material mat = Material.matchMaterial(pl.getConfig().getString("voucher.item"));
							ItemStack voucher = new ItemStack(mat, 1);
							ItemMeta meta = voucher.getItemMeta();
							meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', pl.getConfig().getString("voucher.name")));
							List<String> lore = new ArrayList<>();
							// Color codes are stripped so PlayerListener can find the number at
							// the value word's length plus the currency symbol's length plus 2,
							// where the 2 covers ": ".
							lore.add(ChatColor.stripColor(Lang.VALUE.toString() + ": " + currency + amount));
							meta.setLore(lore);
							voucher.setItemMeta(meta);
							
							//Withdraw
							eco.withdrawPlayer(p, amount);
							p.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "-" + currency + amount);
							
							//Add the voucher to their inventory
							p.getInventory().addItem(voucher);
						
						} else {
							p.sendMessage(Lang.INSUFFICIENT_FUNDS.translate());
						}
						
					} catch (NumberFormatException e) {
						sender.sendMessage(Lang.USAGE.translate().replaceAll("%c", "/" + Lang.WITHDRAW + " " + Lang.AMOUNT));
					}
					// Every branch has already messaged the player, so true is returned to stop
					// Bukkit from printing the command's usage text.
					return true;
				}
			}
		}
	}
	
}
