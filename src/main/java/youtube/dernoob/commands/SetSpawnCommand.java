/*
 * Stores the sending player's current world, coordinates, yaw and pitch as the spawn in spawn.yml,
 * for senders holding system.setspawn, system.* or operator status. The file is loaded before the
 * keys are set, so other entries in it are kept on save. The console, extra arguments and missing
 * rights each get a message, and nothing is written.
 */
package youtube.dernoob.commands;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

import youtube.dernoob.main.Main;

/**
 * Saves the player's location to spawn.yml under the Spawn keys that SpawnCommand and JoinEvent
 * read.
 */
public class SetSpawnCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// p is null for the console, so every use of it stays inside the instanceof branch below.
		Player p = sender instanceof Player ? (Player)sender : null;
		
		if(sender instanceof Player) {
			if((p.hasPermission("system.setspawn")) || (p.hasPermission("system.*")) || (p.isOp())) {
				if(args.length == 0) {
					// java.io.File collapses the doubled slash, giving
					// plugins/MiniEssentials/spawn.yml under the working directory.
					File file = new File("plugins//MiniEssentials//spawn.yml");
					FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
					
					Location loc = p.getLocation();
					cfg.set("Spawn.World", loc.getWorld().getName());
					cfg.set("Spawn.X", loc.getX());
					cfg.set("Spawn.Y", loc.getY());
					cfg.set("Spawn.Z", loc.getZ());
					cfg.set("Spawn.Yaw", loc.getYaw());
					cfg.set("Spawn.Pitch", loc.getPitch());
					try {
						cfg.save(file);
					} catch (IOException e) {
						e.printStackTrace();
					}
					p.sendMessage(Main.Prefix + "§aDu hast den Spawn erfolgreich gesetzt!");
				}else {
					p.sendMessage(Main.Prefix + "§cSchreibe /setspawn!");
				}
			}else {
				p.sendMessage(Main.Prefix + "§cDu hast nicht die Berechtigung /setspawn einzugeben!");
			}
		}else {
			sender.sendMessage(Main.Prefix + "§cDu musst ein Spieler sein!");
		}
		return true;
	}

}
