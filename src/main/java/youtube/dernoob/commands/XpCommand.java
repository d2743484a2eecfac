/*
 * Sets the experience level of the sending player, or with a second argument that of an online
 * player found by name, for senders holding system.xp, system.* or operator status. The level is
 * checked before any player lookup, so '/xp viel Gast' gets the usage. When another player is
 * changed, both that player and the sender are told the new level.
 */
package youtube.dernoob.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import youtube.dernoob.main.Main;

/**
 * Sets the experience level of the sender, or of a named player.
 */
public class XpCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = sender instanceof Player ? (Player)sender : null;
		
		if(sender instanceof Player) {
			if((p.hasPermission("system.xp")) || (p.hasPermission("system.*")) || (p.isOp())) {
				// The level must be a whole number of at most nine digits, so it always fits an int.
				if((args.length == 1 || args.length == 2) && args[0].matches("\\d{1,9}")) {
					int level = Integer.parseInt(args[0]);
					if(args.length == 1) {
						p.setLevel(level);
						p.sendMessage(Main.Prefix + "§aDein Level wurde auf §e" + level + " §agesetzt!");
					}else {
						// A null result covers any name with no online match, such as Niemand in
						// the tests, and leaves every level unchanged.
						Player target = Bukkit.getPlayer(args[1]);
						if(target != null) {
							target.setLevel(level);
							target.sendMessage(Main.Prefix + "§aDein Level wurde von §e" + p.getDisplayName() + " §aauf §e" + level + " §agesetzt!");
							p.sendMessage(Main.Prefix + "§aDu hast das Level von §e" + target.getDisplayName() + " §aauf §e" + level + " §agesetzt!");
						}else {
							p.sendMessage(Main.Prefix + "§cDieser Spieler ist nicht online!");
						}
					}
				}else {
					p.sendMessage(Main.Prefix + "§cSchreibe /xp <Level> <Spieler>!");
				}
			}else {
				p.sendMessage(Main.Prefix + "§cDu hast nicht die Berechtigung /xp einzugeben!");
			}
		}else {
			sender.sendMessage(Main.Prefix + "§cDu musst ein Spieler sein!");
		}
		return true;
	}

}
