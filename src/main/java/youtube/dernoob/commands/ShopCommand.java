/*
 * Shows three configured shop lines to a player who has system.infocmd, system.* or operator
 * status and passes no arguments. The lines are read from the Shop section of the config and
 * colour-converted once, when the executor is constructed, and then reused on each call.
 */
package youtube.dernoob.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import youtube.dernoob.main.FileManagerPlugin;
import youtube.dernoob.main.Main;

public class ShopCommand implements CommandExecutor {
	FileConfiguration config = FileManagerPlugin.getConfigFileConfiguration();
	/**
	 * A missing key yields null from getString, so replace throws while the executor is built; &a
	 * in the config becomes the colour code §a.
	 */
	String Zeile1 = config.getString("Shop.Zeile 1").replace("&", "§");
	String Zeile2 = config.getString("Shop.Zeile 2").replace("&", "§");
	String Zeile3 = config.getString("Shop.Zeile 3").replace("&", "§");

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = sender instanceof Player ? (Player) sender : null;
		if (sender instanceof Player) {
			if ((p.hasPermission("system.infocmd")) || (p.hasPermission("system.*")) || (p.isOp())) {
				if (args.length == 0) {
					p.sendMessage(Zeile1);
					p.sendMessage(Zeile2);
					p.sendMessage(Zeile3);
				} else {
					p.sendMessage(Main.Prefix + "§cSchreibe /shop oder /store!");
				}
			} else {
				p.sendMessage(
						Main.Prefix + "§cDu hast nicht die Berechtigung /shop oder /store einzugeben!");
			}
		} else {
			sender.sendMessage(Main.Prefix + "§cDu musst ein Spieler sein!");
		}
		return false;
	}
}
