package com.zalravo.bankvouchers.util;

import com.zalravo.bankvouchers.Core;

import net.milkbowl.vault.economy.Economy;

public class VaultHook {

	//Economy served by Vault
	private static Economy eco;

	//Find the economy
	public static void hook() {
		eco = Core.pl.getServer().getServicesManager().load(Economy.class);
	}

	//Getters
	public static Economy getEconomy() {
		return eco;
	}

}
