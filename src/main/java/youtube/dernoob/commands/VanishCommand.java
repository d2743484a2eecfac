/*
 * Toggles whether a player is hidden from others, keeping hidden players in the shared Main.Vanish
 * collection. With no arguments the sender's membership flips and every player online at that
 * moment is told to show or hide them; the check argument only reports membership. Players who
 * join later are not covered by this loop.
 */
package youtube.dernoob.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import youtube.dernoob.main.Main;

public class VanishCommand implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = sender instanceof Player ? (Player) sender : null;
		if (sender instanceof Player) {
			if ((p.hasPermission("system.vanish")) || (p.hasPermission("system.*")) || (p.isOp())) {
				if (args.length == 0) {
					// Membership in Main.Vanish is the only record of state here, so the
					// collection and the visibility calls must change together.
					if (Main.Vanish.contains(p)) {
						Main.Vanish.remove(p);
						p.sendMessage(Main.Prefix + "§aDu bist nun nicht mehr Vanish!");
						for (Player all : Bukkit.getOnlinePlayers()) {
							all.showPlayer(p);
						}
					} else {
						Main.Vanish.add(p);
						p.sendMessage(Main.Prefix + "§aDu bist nun im Vanish!");
						for (Player all : Bukkit.getOnlinePlayers()) {
							all.hidePlayer(p);
						}
					}
				} else {
					if (args[0].equalsIgnoreCase("check")) {
						if (Main.Vanish.contains(p)) {
							p.sendMessage(Main.Prefix + "§aDu bist im Vanish!");
						} else {
							p.sendMessage(Main.Prefix + "§cDu bist nicht im Vanish!");
						}
					} else {
						p.sendMessage(Main.Prefix + "§cSchreibe /vanish!");
					}
				}
			} else {
				p.sendMessage(Main.Prefix + "§cDu hast nicht die Berechtigung /vanish einzugeben!");
			}
		} else {
			sender.sendMessage(Main.Prefix + "§cDu musst ein Spieler sein!");
		}
		return false;
	}
}
