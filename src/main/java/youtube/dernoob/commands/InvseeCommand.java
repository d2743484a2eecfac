/*
 * Opens a named online player's inventory for a permitted sender who gives exactly one name. No
 * arguments get the usage hint.
 */
package youtube.dernoob.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import youtube.dernoob.main.Main;

public class InvseeCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = sender instanceof Player ? (Player)sender : null;
		
		if(sender instanceof Player) {
			if((p.hasPermission("system.invsee")) || (p.hasPermission("system.*")) || (p.isOp())) {
				if(args.length == 0) {
					p.sendMessage(Main.Prefix + "§cSchreibe /invsee <Spieler>!");
				}else if(args.length == 1 && ((p.hasPermission("system.invsee")) || (p.hasPermission("system.*")) || (p.isOp()))) {
					Player target = Bukkit.getPlayer(args[0]);
					
					if(target != null && target.isOnline()) {
						// The opened view is the target's own inventory, so items moved in it
						// change the target's inventory.
						p.openInventory(target.getInventory());
					}else {
						p.sendMessage(Main.Prefix + "§cDieser Spieler ist nicht online!");
					}
				}else {
					p.sendMessage("§cError §fin Line(InvseeCommand : Line 34)");
				}
			}else {
				p.sendMessage(Main.Prefix + "§cDu hast nicht die Berechtigung /invsee einzugeben!");
			}
		}else {
			sender.sendMessage(Main.Prefix + "§cDu musst ein Spieler sein!");
		}
		return false;
	}

}
