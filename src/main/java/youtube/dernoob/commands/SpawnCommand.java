/*
 * Teleports a permitted player to the spawn point stored in plugins/MiniEssentials/spawn.yml. The
 * config flag for the missing-spawn message is read fresh on each call, then sender type,
 * permission (system.spawn, system.*, or operator) and an empty argument list are checked in turn.
 * The position is rebuilt from the Spawn.World, X, Y, Z, Yaw and Pitch keys, so the file must
 * already hold them.
 */
package youtube.dernoob.commands;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

import youtube.dernoob.main.FileManagerPlugin;
import youtube.dernoob.main.Main;

public class SpawnCommand implements CommandExecutor {

	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		FileConfiguration config = FileManagerPlugin.getConfigFileConfiguration();
		boolean showerror = config.getBoolean("Show Error for Spawn does not exist");
		Player p = sender instanceof Player ? (Player) sender : null;
		if (sender instanceof Player) {
			if ((p.hasPermission("system.spawn")) || (p.hasPermission("system.*")) || (p.isOp())) {
				if (args.length == 0) {
					// The path is relative to the server's working directory; File treats the
					// doubled slashes as single separators.
					File file = new File("plugins//MiniEssentials//spawn.yml");
					// Without the file there is no teleport; the option only decides whether the
					// player is told.
					if (!file.exists()) {
						if (showerror) {
							p.sendMessage(Main.Prefix + "§cDer Spawn wurde noch nicht gesetzt!");
						}
						// Returning true here keeps Bukkit from adding the usage text after the
						// optional message.
						return true;
					}
					YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
					// Bukkit.getWorld looks the world up by name among the loaded worlds.
					World world = Bukkit.getWorld(cfg.getString("Spawn.World"));
					double x = cfg.getDouble("Spawn.X");
					double y = cfg.getDouble("Spawn.Y");
					double z = cfg.getDouble("Spawn.Z");
					// If this key is absent, yaw reads as 0.
					float yaw = (float) cfg.getDouble("Spawn.Yaw");
					float pitch = (float) cfg.getDouble("Spawn.Pitch");
					
					Location loc = new Location(world, x, y, z, yaw, pitch);
					
					p.teleport(loc);
					p.sendMessage(Main.Prefix + "§aDu wurdest zum Spawn teleportiert!");
				} else {
					p.sendMessage(Main.Prefix + "§cSchreibe /spawn!");
				}
			} else {
				p.sendMessage(Main.Prefix + "Du hast nicht die Berechtigung /spawn einzugeben!");
			}
		} else {
			sender.sendMessage(Main.Prefix + "§cDu bist kein Spieler!");
		}
		// Returning false makes Bukkit also show the registered usage text, even after a
		// successful teleport.
		return false;
	}

}
