/*
 * Restores health and food to full for the sender with no arguments, or for a named online player
 * with one argument. Several nodes grant each form: the self or other node, system.heal,
 * system.heal.* and system.*, plus operator status.
 */
package youtube.dernoob.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import youtube.dernoob.main.Main;

public class HealCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = sender instanceof Player ? (Player)sender : null;
		
		if(sender instanceof Player) {
			if(args.length == 0) {
				if((p.hasPermission("system.heal.self")) || (p.hasPermission("system.heal")) || (p.hasPermission("system.*")) || (p.hasPermission("system.heal.*")) || (p.isOp())) {
					
					// 20 is full health for a player at the default maximum, and it is also the
					// top of the food scale. Saturation is left unchanged.
					p.setHealth(20);
					p.setFoodLevel(20);
					p.sendMessage(Main.Prefix + "§aDu wurdest geheilt!");
				}else {
					p.sendMessage(Main.Prefix + "§cDu hast nicht die Berechtigung /heal einzugeben!");
				}
			}else if(args.length == 1) {
				Player target = Bukkit.getPlayer(args[0]);
				// The online check runs before the permission check. So /heal with an offline name
				// reports the player as not online, even to a sender who may not heal others.
				if(target != null) {
					if((p.hasPermission("system.heal.other")) || (p.hasPermission("system.heal")) || (p.hasPermission("system.*")) || (p.hasPermission("system.heal.*")) || (p.isOp())) {
						
						target.setHealth(20);
						target.setFoodLevel(20);
						target.sendMessage(Main.Prefix + "§aDu wurdest von §e" + p.getDisplayName() + " §ageheilt!");
						p.sendMessage(Main.Prefix + "§aDu hast erfolgreich §e" + target.getDisplayName() + " §ageheilt!");
					}else {
						p.sendMessage(Main.Prefix + "§cDu hast nicht die Berechtigung /heal einzugeben!");
					}
				}else {
					p.sendMessage(Main.Prefix + "§cDer angegebene Spieler ist nicht online!");
				}
			}else {
				p.sendMessage(Main.Prefix + "§cSchreibe /heal <Spieler>!");
			}
		}else {
			sender.sendMessage(Main.Prefix + "§cDu bist kein Spieler!");
		}
		return false;
	}

}
