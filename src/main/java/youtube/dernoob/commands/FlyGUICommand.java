/*
 * Opens the fly menu inventory with a prompt message for a permitted player who gives no
 * arguments.
 */
package youtube.dernoob.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import youtube.dernoob.listener.FlyGUI;
import youtube.dernoob.main.Main;

public class FlyGUICommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = sender instanceof Player ? (Player)sender : null;
		
		if(sender instanceof Player) {
			
			if((p.hasPermission("system.flyinv")) || (p.hasPermission("system.*")) || (p.isOp())) {
				
				if(args.length == 0) {
					// FlyGUI.inv is a static field, so every player who runs this command is shown
					// the same Inventory instance rather than one of their own.
					p.openInventory(FlyGUI.inv);
					p.sendMessage(Main.Prefix + "§aWillst du fliegen oder nicht?");
				}else {
					p.sendMessage(Main.Prefix + "§cSchreibe /flyinv!");
				}
				
			}else {
				p.sendMessage(Main.Prefix + "§cDu hast nicht die Berechtigung /flyinv einzugeben!");
			}
		}else {
			sender.sendMessage(Main.Prefix + "§cDu musst ein Spieler sein!");
		}
		
		
		return false;
	}

}
