/*
 * Keeps the private-message texts and the list of players who turned messages off in
 * plugins/MiniEssentials/MSG.yml. createFile must run first, since it sets the file and
 * configuration that every other method uses. Each change to the list is written to disk at once.
 */
package youtube.dernoob.commands.msg;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class FileManager {
	

	public FileConfiguration cfg;
	private File f;
	
	public void createFile() {
		f = new File("plugins/MiniEssentials", "MSG.yml");
		cfg = YamlConfiguration.loadConfiguration(f);
		// With copyDefaults on, saving writes the defaults added next into the file wherever a key
		// is missing, while existing values are kept.
		cfg.options().copyDefaults(true);
		addDefault();
	}
	
	public void saveFile() {
		try {
			cfg.save(f);
		} catch (IOException e) {
			// A failed save is only printed, and the in-memory configuration keeps the change.
			e.printStackTrace();
		}
	}
	
	public void addDefault() {
		cfg.addDefault("message.prefix", "&7[&6MSG&7] ");
		cfg.addDefault("message.noperms", "&cDu hast keine Rechte!");
		cfg.addDefault("message.msgoff", "&cDu hast deine Privat-Nachrichten Deaktiviert");
		cfg.addDefault("message.msgon", "&aDu hast deine Privat-Nachrichten Aktiviert");
		cfg.addDefault("message.playeroff", "&cDer Spieler &e%player% &chat seine Privat-Nachrichten Deaktiviert");
		cfg.addDefault("message.playeronline", "&cDieser Spieler ist nicht Online!");
		cfg.addDefault("message.playersend", "&cDu kannst dir nicht selber eine Private-Nachricht senden!");
		cfg.addDefault("message.msgplayer", "&e%player%&7 &7-> &eDu: &6%msg%");
		cfg.addDefault("message.msgtarget", "&eDu &7-> &e%target%&7: &6%msg%");
		// getStringList yields an empty list when the key is absent, so a new file gets an empty
		// players entry.
		List<String> config = cfg.getStringList("players");
		cfg.set("players", config);
		saveFile();	
	}
	
	public void addPlayer(Player p) {
		List<String> config = cfg.getStringList("players");
		config.add(p.getName());
		cfg.set("players", config);
		saveFile();
	}
	
	public void removePlayer(Player p) {
		List<String> config = cfg.getStringList("players");
		config.remove(p.getName());
		cfg.set("players", config);
		saveFile();
	}
	
	public boolean isMsgOff(Player p) {
		List<String> config = cfg.getStringList("players");
		return config.contains(p.getName());			
	}

}
