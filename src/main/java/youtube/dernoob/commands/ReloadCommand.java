/*
 * Handles the config reload command: a player holding system.reload, system.* or operator status
 * who gives no arguments triggers FileManagerPlugin.readConfig and gets a confirmation, and every
 * other case gets an error message.
 */
package youtube.dernoob.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import youtube.dernoob.main.FileManagerPlugin;
import youtube.dernoob.main.Main;

public class ReloadCommand implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		Player p = sender instanceof Player ? (Player) sender : null;
		if (sender instanceof Player) {
			if ((p.hasPermission("system.reload")) || (p.hasPermission("system.*")) || (p.isOp())) {
				if (args.length == 0) {
					FileManagerPlugin.readConfig();
					p.sendMessage(Main.Prefix + "§aDu hast die Config neu geladen!");
				} else {
					p.sendMessage(Main.Prefix + "§cSchreibe /esreload!");
				}
			} else {
				p.sendMessage(Main.Prefix + "§cDu hast nicht die Berechtigung /esreload einzugeben!");
			}
		} else {
			sender.sendMessage(Main.Prefix + "§cDu musst ein Spieler sein!");
		}
		// Returning false makes Bukkit also send the command's registered usage text, on every
		// path including success.
		return false;
	}
}
