/*
 * Replies to its command with the plug-in's name, version and comma-joined authors from Main.pl's
 * description, after Main.Prefix; any argument gets the usage line instead. Returning true in both
 * cases keeps the server from sending its own usage text.
 */
package youtube.dernoob.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

import youtube.dernoob.main.Main;

/**
 * Tells any sender, player or console, the plugin's name, version and author from plugin.yml.
 */
public class InformationCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(args.length == 0) {
			PluginDescriptionFile description = Main.pl.getDescription();
			sender.sendMessage(Main.Prefix + "§e" + description.getName() + " §aVersion §e" + description.getVersion() + " §avon §e" + String.join(", ", description.getAuthors()));
		}else {
			sender.sendMessage(Main.Prefix + "§cSchreibe /miniessentials!");
		}
		return true;
	}

}
