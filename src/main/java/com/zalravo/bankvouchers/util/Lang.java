/*
 * Message keys, each pairing a Lang.yml path with a default text. toString and translate read the
 * loaded YAML and fall back to that default when the path has no value. translate also turns &
 * codes into chat colors.
 */
package com.zalravo.bankvouchers.util;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;

public enum Lang {
	
	//Miscellaneous
	NO_PERMISSION("no-permission", "&cYou do not have permission to use that feature."),
	NOT_PLAYER("not-player", "&cYou need to be a player to use that command."),

	//Errors/Checks
	INSUFFICIENT_FUNDS("insufficient-funds", "&cInsufficient funds."),
	INVENTORY_FULL("iventory-full", "&cInventory full."),
	
	USAGE("usage", "&cUsage: &6%c"),

	//Other
	PLAYER("player", "player"),
	AMOUNT("amount", "amount"),
	
	VALUE("value", "value"),
	
	WITHDRAW("withdraw", "withdraw");
	
	
	//Variables
	private String path;
	private String def;
	/**
	 * This is set by LangData.loadLang, and until then toString and translate have no
	 * configuration to read from.
	 */
	private static YamlConfiguration LANG;

	//Constructor    
	Lang(String path, String def) {
		this.path = path;
		this.def = def;
	}

	//Set file
	public static void setFile(YamlConfiguration config) {
		LANG = config;
	}

	//Get path
	public String getPath() {
		return path;
	}

	//Get default
	public String getDefault() {
		return def;
	}

	//Get path from config
	@Override
	public String toString() {
		return LANG.getString(this.path, this.def);
	}

	//Get path from config and translate ampersands
	public String translate() {
		return ChatColor.translateAlternateColorCodes('&', LANG.getString(this.path, this.def));
	}

}
