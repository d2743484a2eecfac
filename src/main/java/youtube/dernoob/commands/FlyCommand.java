/*
 * Toggles whether the calling player is allowed to fly, for players who pass the fly permission
 * check and give no arguments.
 */
package youtube.dernoob.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import youtube.dernoob.main.Main;

public class FlyCommand implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = sender instanceof Player ? (Player)sender : null;
		
		if(sender instanceof Player) {
			if((p.hasPermission("system.fly")) || (p.hasPermission("system.*")) || (p.isOp())) {
				
				if(args.length == 0) {
					// setAllowFlight changes the ability to fly, not whether the player is flying
					// right now. Each call switches the flag to the opposite of its current value.
					if(p.getAllowFlight() == false) {
						p.setAllowFlight(true);
						p.sendMessage(Main.Prefix + "§aDu kannst nun fliegen!");
					}else {
						p.setAllowFlight(false);
						p.sendMessage(Main.Prefix + "§cDu kannst nun nicht mehr fliegen!");
					}
				}else {
					p.sendMessage(Main.Prefix + "§cSchreibe /fly!");
				}
			}else {
				p.sendMessage(Main.Prefix + "§cDu hast nicht die Berechtigung /fly einzugeben!");
			}
		}else {
			sender.sendMessage(Main.Prefix + "§cDu musst ein Spieler sein!");
		}
		return true;
	}

}
