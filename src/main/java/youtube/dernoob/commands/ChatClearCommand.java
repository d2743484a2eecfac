/*
 * Clears chat for every online player by sending each one a run of blank messages, then broadcasts
 * who cleared it. The number of blank lines comes from the plugin config. Only a player who gives
 * no arguments and passes the permission check can run it.
 */
package youtube.dernoob.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import youtube.dernoob.main.FileManagerPlugin;
import youtube.dernoob.main.Main;

public class ChatClearCommand implements CommandExecutor {
	
	FileConfiguration config = FileManagerPlugin.getConfigFileConfiguration();
	
	/**
	 * Read once when the executor is constructed, so later config edits are not seen by this
	 * instance.
	 */
	int lines = config.getInt("Remove Lines when chatclear");

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = sender instanceof Player ? (Player)sender : null;
		if(sender instanceof Player) {
			if(args.length == 0) {
				if((p.hasPermission("system.clearchat")) || (p.hasPermission("system.*")) || (p.isOp())) {
					
					for(Player all : Bukkit.getOnlinePlayers()) {
						// The bound is inclusive, so with lines set to 100 each player receives
						// 101 empty messages.
						for(int i = 0; i <= lines; i++) {
							all.sendMessage("");
						}
					}
					Bukkit.broadcastMessage(Main.Prefix + "§aDer Chat wurde von §e§l" + p.getDisplayName() + " §ageleert!");
					
				}else {
					p.sendMessage(Main.Prefix + "§cDu hast nicht die Berechtigung /cc oder /clearchat einzugeben!");
				}
			}else{
				p.sendMessage(Main.Prefix + "§cSchreibe /cc oder /clearchat!");
			}
		}else {
			sender.sendMessage(Main.Prefix + "§cDu bist kein Spieler!");
		}
		return true;
	}

}
