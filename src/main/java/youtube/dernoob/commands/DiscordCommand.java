/*
 * Sends three lines of text from the config's Discord section to a player who runs the command
 * with no arguments and passes the permission check. Console senders and calls with extra
 * arguments get error messages instead.
 */
package youtube.dernoob.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import youtube.dernoob.main.FileManagerPlugin;
import youtube.dernoob.main.Main;

public class DiscordCommand implements CommandExecutor {

	FileConfiguration config = FileManagerPlugin.getConfigFileConfiguration();

	/**
	 * All three lines are read, and & is turned into the § colour prefix, once when the executor
	 * is constructed. getString yields null for a missing key, so each key has to exist by then.
	 */
	String Zeile1 = config.getString("Discord.Zeile 1").replace("&", "§");
	String Zeile2 = config.getString("Discord.Zeile 2").replace("&", "§");
	String Zeile3 = config.getString("Discord.Zeile 3").replace("&", "§");

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = sender instanceof Player ? (Player)sender : null;
		if(sender instanceof Player) {
			if((p.hasPermission("system.infocmd")) || (p.hasPermission("system.*")) || (p.isOp())) {
				
				if(args.length == 0) {
					p.sendMessage(Zeile1);
					p.sendMessage(Zeile2);
					p.sendMessage(Zeile3);
				}else {
					p.sendMessage(Main.Prefix + "§cSchreibe /dc oder /discord!");
				}
			}else {
				p.sendMessage(Main.Prefix + "§cDu hast nicht die Berechtigung /dc oder /discord einzugeben!");
			}
		}else {
			sender.sendMessage(Main.Prefix + "§cDu musst ein Spieler sein!");
		}
		return true;
	}

}
