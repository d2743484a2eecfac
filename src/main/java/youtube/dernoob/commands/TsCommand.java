/*
 * Prints three TeamSpeak info lines from the TS section of the config to a player with
 * system.infocmd, system.* or operator status, when no arguments are given. The same permission
 * node gates the shop, website and YouTube commands.
 */
package youtube.dernoob.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import youtube.dernoob.main.FileManagerPlugin;
import youtube.dernoob.main.Main;

public class TsCommand implements CommandExecutor {
	FileConfiguration config = FileManagerPlugin.getConfigFileConfiguration();
	/**
	 * Fields are initialised in declaration order, so config is set before these lines read it;
	 * each TS key must be present or replace throws on null.
	 */
	String Zeile1 = config.getString("TS.Zeile 1").replace("&", "§");
	String Zeile2 = config.getString("TS.Zeile 2").replace("&", "§");
	String Zeile3 = config.getString("TS.Zeile 3").replace("&", "§");

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = sender instanceof Player ? (Player) sender : null;
		if (sender instanceof Player) {
			if ((p.hasPermission("system.infocmd")) || (p.hasPermission("system.*")) || (p.isOp())) {
				if (args.length == 0) {
					p.sendMessage(Zeile1);
					p.sendMessage(Zeile2);
					p.sendMessage(Zeile3);
				} else {
					p.sendMessage(Main.Prefix + "§cSchreibe /ts oder /teamspeak!");
				}
			} else {
				p.sendMessage(Main.Prefix + "§cDu hast nicht die Berechtigung /ts oder /teamspeak einzugeben!");
			}
		} else {
			sender.sendMessage(Main.Prefix + "§cDu musst ein Spieler sein!");
		}
		return false;
	}
}
