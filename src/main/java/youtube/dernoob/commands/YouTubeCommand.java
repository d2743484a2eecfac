/*
 * Shows six YouTube info lines, taken from the YouTube section of the config, to a player with
 * system.infocmd, system.* or operator status who gives no arguments. The lines are converted once
 * when the executor is built and then sent in order on each call.
 */
package youtube.dernoob.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import youtube.dernoob.main.FileManagerPlugin;
import youtube.dernoob.main.Main;

public class YouTubeCommand implements CommandExecutor {
	FileConfiguration config = FileManagerPlugin.getConfigFileConfiguration();
	/**
	 * All six keys must exist, since replace is called on each getString result; &c in the config
	 * reaches the player as §c.
	 */
	String Zeile1 = config.getString("YouTube.Zeile 1").replace("&", "§");
	String Zeile2 = config.getString("YouTube.Zeile 2").replace("&", "§");
	String Zeile3 = config.getString("YouTube.Zeile 3").replace("&", "§");
	String Zeile4 = config.getString("YouTube.Zeile 4").replace("&", "§");
	String Zeile5 = config.getString("YouTube.Zeile 5").replace("&", "§");
	String Zeile6 = config.getString("YouTube.Zeile 6").replace("&", "§");

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = sender instanceof Player ? (Player) sender : null;
		if (sender instanceof Player) {
			if ((p.hasPermission("system.infocmd")) || (p.hasPermission("system.*")) || (p.isOp())) {
				if (args.length == 0) {
					p.sendMessage(Zeile1);
					p.sendMessage(Zeile2);
					p.sendMessage(Zeile3);
					p.sendMessage(Zeile4);
					p.sendMessage(Zeile5);
					p.sendMessage(Zeile6);
				} else {
					p.sendMessage(Main.Prefix + "§cSchreibe /yt oder /youtube!");
				}
			} else {
				p.sendMessage(Main.Prefix + "§cDu hast nicht die Berechtigung /yt oder /youtube einzugeben!");
			}
		} else {
			sender.sendMessage(Main.Prefix + "§cDu musst ein Spieler sein!");
		}
		// Returning true suppresses Bukkit's usage text, unlike the shop and TeamSpeak commands.
		return true;
	}
}
