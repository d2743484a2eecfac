/*
 * Manages named warp points, one YAML file each under plugins/MiniEssentials/Warps. onCommand
 * dispatches on argument count: one argument teleports, while set or del with a name save or
 * delete, each needing its own permission on top of system.warp. Every operation resolves its file
 * through warpFile.
 */
package youtube.dernoob.commands;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

import youtube.dernoob.main.Main;

public class WarpCommand implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = sender instanceof Player ? (Player) sender : null;
		if (sender instanceof Player) {
			if ((p.hasPermission("system.warp")) || (p.hasPermission("system.*")) || (p.isOp())) {
				// A single argument is always taken as a warp name, so /warp set alone tries to
				// teleport to a warp called set.
				if (args.length == 1) {
					tpWarp(p, args[0]);
				} else if (args.length == 2) {
					if (args[0].equalsIgnoreCase("set")) {
						if ((p.hasPermission("system.setwarp")) || (p.hasPermission("system.*")) || (p.isOp())) {
							setWarp(args[1], p);
						} else {
							p.sendMessage(Main.Prefix + "§cDu hast nicht die Berechtigung /warp set zu schreiben!");
						}
					} else if (args[0].equalsIgnoreCase("del")) {
						if ((p.hasPermission("system.delwarp")) || (p.hasPermission("system.*")) || (p.isOp())) {
							delWarp(args[1], p);
						} else {
							p.sendMessage(Main.Prefix + "§cDu hast nicht die Berechtigung /warp del zu schreiben!");
						}
					} else {
						p.sendMessage(Main.Prefix + "§cSchreibe /warp <WarpName> (/warp set | /warp del)");
					}
				} else {
					p.sendMessage(Main.Prefix + "§cSchreibe /warp <WarpName> (/warp set | /warp del)");
				}
			} else {
				p.sendMessage(Main.Prefix + "§cDu hast nicht die Berechtigung /warp einzugeben!");
			}
		} else {
			sender.sendMessage(Main.Prefix + "§cDu musst ein Spieler sein!");
		}
		return false;
	}

	/**
	 * Saves the player's current location under the given name, creating the folder and file when
	 * absent and overwriting any existing warp with that name.
	 */
	public static void setWarp(String WarpName, Player p) {
		File ordner = new File("plugins//MiniEssentials//Warps//");
		File file = warpFile(WarpName);
		if (file == null) {
			p.sendMessage(Main.Prefix + "§cSchreibe /warp <WarpName> (/warp set | /warp del)");
			return;
		}
		if (!ordner.exists()) {
			ordner.mkdir();
		}
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		Location loc = p.getLocation();
		// Keys sit at the top level of the warp file, unlike the Spawn-prefixed keys of spawn.yml;
		// tpWarp reads back exactly these six names.
		cfg.set("World", loc.getWorld().getName());
		cfg.set("X", loc.getX());
		cfg.set("Y", loc.getY());
		cfg.set("Z", loc.getZ());
		cfg.set("Yaw", loc.getYaw());
		cfg.set("Pitch", loc.getPitch());
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace(); }
		p.sendMessage(Main.Prefix + "§aDu hast den Warp §e" + WarpName + " §aerfolgreich gesetzt!");
	}

	/**
	 * Loads the six keys written by setWarp and teleports; an unknown name or a rejected path
	 * gives the same not-found message.
	 */
	public static void tpWarp(Player p, String WarpName) {
		File file = warpFile(WarpName);
		if (file == null || !file.exists()) {
			p.sendMessage(Main.Prefix + "§cDer Warp existiert nicht!");
			return;
		}

		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		World welt = Bukkit.getWorld(cfg.getString("World"));
		double x = cfg.getDouble("X");
		double y = cfg.getDouble("Y");
		double z = cfg.getDouble("Z");
		float yaw = (float) cfg.getDouble("Yaw");
		float pitch = (float) cfg.getDouble("Pitch");

		p.teleport(new Location(welt, x, y, z, yaw, pitch));
		p.sendMessage(Main.Prefix + "§aDu wurdest erfolgreich zu dem Warp §e" + WarpName + " §ateleportiert!");
	}

	public static void delWarp(String WarpName, Player p) {
		File file = warpFile(WarpName);
		if (file != null && file.exists()) {
			file.delete();
			p.sendMessage("§aDu hast den Warp §e" + WarpName + " §aerfolgreich gelöscht!");
			return;
		}
		p.sendMessage(Main.Prefix + "§cDer Warp existiert nicht!");
	}

	/**
	 * Maps a name to its file, or null when the canonical path leaves the warp folder or cannot be
	 * resolved: "Lobby" becomes Warps/lobby.yml, while "../config" resolves to
	 * plugins/MiniEssentials/config.yml, fails the prefix test and yields null.
	 */
	private static File warpFile(String WarpName) {
		File ordner = new File("plugins//MiniEssentials//Warps//");
		File file = new File(ordner, WarpName.toLowerCase() + ".yml");
		try {
			// Appending the separator stops a sibling folder such as Warps2 from passing the
			// prefix test.
			String base = ordner.getCanonicalPath() + File.separator;
			if (!file.getCanonicalPath().startsWith(base)) {
				return null;
			}
		} catch (IOException e) {
			return null;
		}
		return file;
	}
}
