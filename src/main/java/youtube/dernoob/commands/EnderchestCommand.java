/*
 * Opens an ender chest for a player: their own with no arguments, or a named online player's with
 * one argument and the extra other-permission.
 */
package youtube.dernoob.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import youtube.dernoob.main.Main;

public class EnderchestCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = sender instanceof Player ? (Player)sender : null;
		
		if(sender instanceof Player) {
			if((p.hasPermission("system.ec")) || (p.hasPermission("system.*")) || (p.isOp())) {
				if (args.length == 0)
		        {   
		            p.openInventory(p.getEnderChest());
		          
		        } else
		        {
		          // Both conditions are needed. A player holding only system.ec who types a name
		          // falls through to the error message below, as does any call with two or more
		          // arguments.
		          if (args.length == 1 && (p.hasPermission("system.ec.other") || p.hasPermission("system.*") || p.isOp()))
		          {
		            Player target = Bukkit.getPlayer(args[0]);
		            // getPlayer returns null when no online player matches the name, and that case
		            // is reported as offline.
		            if (target != null && target.isOnline()) {
		              p.openInventory(target.getEnderChest());
		            } else {
		              p.sendMessage(Main.Prefix + "§cDieser Spieler ist nicht online!");
		            }
		          }
		          else {
		            p.sendMessage("§cError §fin Line(EnderchestCommand : Line 34)");
		          }
		        }
			}else {
				p.sendMessage(Main.Prefix + "§cDu hast nicht die Berechtigung /ec einzugeben!");
			}
		}else {
			sender.sendMessage(Main.Prefix + "§cDu musst ein Spieler sein!");
		}
		return true;
	}

}
