/*
 * Opens the game mode selection inventory with a prompt to pick a mode, for a permitted player who
 * gives no arguments.
 */
package youtube.dernoob.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import youtube.dernoob.listener.GamemodeGUI;
import youtube.dernoob.main.Main;

public class GamemodeGUICommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = sender instanceof Player ? (Player)sender : null;
		
		if(sender instanceof Player) {
			// Access needs system.gminv, the system.* node or operator status. Anyone else gets
			// the denial message.
			if((p.hasPermission("system.gminv")) || (p.hasPermission("system.*")) || (p.isOp())) {
				if(args.length == 0) {
					
					// GamemodeGUI.inv is a static field, so every player running the command opens
					// the same Inventory instance.
					p.openInventory(GamemodeGUI.inv);
					p.sendMessage(Main.Prefix + "§aSuche dir einen Spielmodus aus!");
				}else {
					p.sendMessage(Main.Prefix + "§cSchreibe /gmmenu!");
				}
			}else {
				p.sendMessage(Main.Prefix + "§cDu hast nicht die Berechtigung /gmmenu einzugeben!");
			}
		}else {
			sender.sendMessage(Main.Prefix + "§cDu musst ein Spieler sein!");
		}
		return false;
	}

}
