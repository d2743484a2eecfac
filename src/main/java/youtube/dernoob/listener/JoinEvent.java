/*
 * On join, sets the broadcast join message, teleports the player to the saved spawn and can remove
 * operator status, all driven by the plugin's main config. The spawn is re-read from spawn.yml on
 * every join.
 */
package youtube.dernoob.listener;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import youtube.dernoob.main.FileManagerPlugin;
import youtube.dernoob.main.Main;

public class JoinEvent implements Listener {
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		//Config 
		FileConfiguration config = FileManagerPlugin.getConfigFileConfiguration();
		// getBoolean returns false for a missing key, so both options stay off unless they are
		// set.
		boolean showprefix = config.getBoolean("Show Prefix before Join and Quit Message");
		boolean showerror = config.getBoolean("Show Error for Spawn does not exist");
		
		Player p = e.getPlayer();
		if(showprefix == true) {
			e.setJoinMessage(Main.Prefix + Main.JoinMessage.replace("%player%", p.getDisplayName()));
		} else {
			e.setJoinMessage(Main.JoinMessage.replace("%player%", p.getDisplayName()));
		}
		
		//TELEPORT
		File file = new File("plugins//MiniEssentials//spawn.yml");
		
		// Without spawn.yml the player stays where they joined, and the warning appears only if it
		// is enabled.
		if(file.exists() != true) {
			if(showerror == true) {
			p.sendMessage(Main.Prefix + "§cDer Spawn wurde noch nicht gesetzt!");
		}
		} else {
		
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		World world = Bukkit.getWorld(cfg.getString("Spawn.World"));
		// Missing coordinates read as 0. Yaw and pitch are narrowed to float, as Location expects.
		double x = cfg.getDouble("Spawn.X");
		double y = cfg.getDouble("Spawn.Y");
		double z = cfg.getDouble("Spawn.Z");
		float yaw = (float) cfg.getDouble("Spawn.Yaw");
		float pitch = (float) cfg.getDouble("Spawn.Pitch");
		
		Location loc = new Location(world, x, y, z, yaw, pitch);
		p.teleport(loc);
		}
		
		// Runs after the teleport, so the OP removal notice is the last message this handler
		// sends.
		if(p.isOp()) {
			boolean removeOP = config.getBoolean("Remove OP on Join");
			if (removeOP == true) {
				p.setOp(false);
				p.sendMessage(Main.Prefix + "§aDir wurde aus Sicherheitsgründen OP weggenommen!");
			}
		}
		
	}
	
}
