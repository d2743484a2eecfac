/*
 * Sets up and reads the plugin's YAML configuration at plugins/MiniEssentials/config.yml, which is
 * held in one static FileConfiguration. setStandardConfig registers default keys on that object
 * and saves it, so any keys missing from the file are added. readConfig then reloads the file from
 * disk and copies the prefix, join message and quit message into Main's static fields, with color
 * codes translated. Main.onEnable calls setStandardConfig before readConfig, so the keys exist on
 * disk before they are read.
 */
package youtube.dernoob.main;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManagerPlugin {
	
	/**
	 * Loaded once, when the class is first used; readConfig later replaces it with a fresh load.
	 */
	static FileConfiguration cfg = getConfigFileConfiguration();
	
	/**
	 * @return the config file
	 */
	
	public static File getConfigFile() {
		// Relative path, so it resolves against the server process's working directory and not
		// against the plugin's data folder.
		return new File("plugins/MiniEssentials", "config.yml");
	}
	
	/**
	 * @return the loaded config file
	 */
	
	public static FileConfiguration getConfigFileConfiguration() {
		// Bukkit returns an empty configuration here when the file does not exist yet, so the
		// first run starts with nothing but the defaults below.
		return YamlConfiguration.loadConfiguration(getConfigFile());
	}
	
	public static void setStandardConfig() {
		
		// With copyDefaults on, save writes every default whose key is absent from the file, while
		// values already in the file take precedence over defaults.
		cfg.options().copyDefaults(true);
		
		cfg.addDefault("Prefix", "&6[&bPlugin&6]&6 ");
		cfg.addDefault("Remove OP on Join", true);
		cfg.addDefault("Remove Lines when chatclear", 120);
		cfg.addDefault("Join Message", "&7[&e+&7] %player%");
		cfg.addDefault("Quit Message", "&7[&e-&7] %player%");
		cfg.addDefault("Show Error for Spawn does not exist", true);
		cfg.addDefault("Show Prefix before Join and Quit Message", true);
		
		// A dot in a key nests it, so these six entries form a "YouTube" section holding keys
		// "Zeile 1" to "Zeile 6".
		cfg.addDefault("YouTube.Zeile 1", "&8-------------------------------");
		cfg.addDefault("YouTube.Zeile 2", "&6Bedingung fuer den YTber Rang");
		cfg.addDefault("YouTube.Zeile 3", "&6Bedingung fuer den YTber Rang");
		cfg.addDefault("YouTube.Zeile 4", "&6Bedingung fuer den YTber Rang");
		cfg.addDefault("YouTube.Zeile 5", "&6Bedingung fuer den YTber Rang");
		cfg.addDefault("YouTube.Zeile 6", "&8-------------------------------");
		
		cfg.addDefault("Discord.Zeile 1", "&8-------------------------------");
		cfg.addDefault("Discord.Zeile 2", "&6Discord: &ehttps://discord.mc-network.example/");
		cfg.addDefault("Discord.Zeile 3", "&8-------------------------------");
		
		cfg.addDefault("TS.Zeile 1", "&8-------------------------------");
		cfg.addDefault("TS.Zeile 2", "&6TeamSpeak: &ets.mc-network.example");
		cfg.addDefault("TS.Zeile 3", "&8-------------------------------");
		
		cfg.addDefault("Shop.Zeile 1", "&8-------------------------------");
		cfg.addDefault("Shop.Zeile 2", "&6Shop: &ehttps://shop.mc-network.example/");
		cfg.addDefault("Shop.Zeile 3", "&8-------------------------------");
		
		cfg.addDefault("Website.Zeile 1", "&8-------------------------------");
		cfg.addDefault("Website.Zeile 2", "&6Website: &ehttps://mc-network.example/");
		cfg.addDefault("Website.Zeile 3", "&8-------------------------------");
		
		try {
			// Bukkit's save also creates the parent folders when they are missing.
			cfg.save(getConfigFile());
		} catch (IOException e) {
			// A failed save is only printed, and startup continues; readConfig then loads whatever
			// the file holds.
			e.printStackTrace();
		}
	}
	
	public static void readConfig() {
		
		// Reloads from disk without defaults, so edits made to the file since startup take effect,
		// and the values depend on setStandardConfig having written the keys earlier.
		cfg = getConfigFileConfiguration();
		
		// '&' codes become '§' codes, for example "&6" turns into "§6".
		Main.Prefix = ChatColor.translateAlternateColorCodes('&', cfg.getString("Prefix"));
		Main.JoinMessage = ChatColor.translateAlternateColorCodes('&', cfg.getString("Join Message"));
		Main.QuitMessage = ChatColor.translateAlternateColorCodes('&', cfg.getString("Quit Message"));
		
	}
}
