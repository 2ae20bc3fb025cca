/*
 * Bukkit plugin entry point that sets up voucher withdrawal and redemption when the plugin is
 * enabled. It stores itself and its logger in static fields, writes the default config if none
 * exists, hooks Vault, and loads the language strings. It then registers the voucher listener and
 * the withdraw command, which capture the economy and plugin when they are constructed.
 */
package com.zalravo.bankvouchers;

import com.zalravo.bankvouchers.commands.CommandWithdraw;
import com.zalravo.bankvouchers.listeners.PlayerListener;
import com.zalravo.bankvouchers.util.Lang;
import com.zalravo.bankvouchers.util.LangData;
import com.zalravo.bankvouchers.util.VaultHook;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {

	File configFile = new File(getDataFolder(), "config.yml");
	public static Plugin pl;
	public static Logger log;

	public void onLoad() {
	}

	public void onEnable() {
		// This must be set first, because LangData, PlayerListener and CommandWithdraw read
		// Core.pl in field initializers when they are first loaded or constructed.
		pl = this;
		log = getLogger();

		//Config
		if (!configFile.exists()) {
			pl.saveDefaultConfig();
		}
		
		//Vault
		VaultHook.hook();
		
		//Lang
		LangData.loadLang();
	
		//Listeners
		getServer().getPluginManager().registerEvents(new PlayerListener(), pl);
		
		//Commands
		getCommand(Lang.WITHDRAW.getDefault()).setExecutor(new CommandWithdraw());
		
	}

	public void onDisable() { 
		//Shutdown
	}

	public static Plugin getPl() {
		return pl;
	}

	public static Logger returnLogger() {
		return log;
	}

}
