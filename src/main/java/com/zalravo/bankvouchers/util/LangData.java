/*
 * Loads Lang.yml from the plugin data folder and creates it if it is missing. Any key with no
 * value is filled with its Lang default, then the configuration is handed to Lang and saved back.
 * The static fields read Core.pl when the class first loads, so loadLang must run after Core has
 * set it.
 */
package com.zalravo.bankvouchers.util;

import com.zalravo.bankvouchers.Core;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public class LangData {

	//Plugin stuff
	private static Plugin pl = Core.pl;
	private static Logger log = Core.returnLogger();

	//Lang data
	static String fs = File.separator;
	public static File lang = new File(pl.getDataFolder() + fs + "Lang.yml");
	/**
	 * When the file does not exist yet, this yields an empty configuration, which the save in
	 * loadLang then writes out.
	 */
	public static YamlConfiguration langConfig = YamlConfiguration.loadConfiguration(lang);

	//Loading language file
	public static void loadLang() {
		
		PluginDescriptionFile pdf = pl.getDescription();

		//Check if not exists
		if (!lang.exists()) {
			try {
				langConfig.save(lang);
			} catch (IOException e) {
				e.printStackTrace();
				log.severe("[" + pdf.getName() + "] Could not create language file.");
				log.severe("[" + pdf.getName() + "] Disabling plugin.");
				pl.getServer().getPluginManager().disablePlugin(pl);
			}
		}

		//Write defaults
		for(Lang item:Lang.values())
			if(langConfig.getString(item.getPath())==null)
				langConfig.set(item.getPath(), item.getDefault());

		//Save file
		Lang.setFile(langConfig);
		// Saving after the defaults are filled in writes every key into the file, so missing ones
		// become visible for editing.
		try {
			langConfig.save(getLangFile());
		} catch(IOException e) {
			log.severe("[" + pdf.getName() + "] Could not save language file.");
			log.severe("[" + pdf.getName() + "] Disabling plugin.");
			pl.getServer().getPluginManager().disablePlugin(pl);
		}
		
	}

	//Getters
	public static File getLangFile() {
		return lang;
	}

	public static YamlConfiguration getLang() {
		return langConfig;
	}

}
