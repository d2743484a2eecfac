/*
 * Handles the private-message command for players. No arguments prints usage, a lone "off" or "on"
 * toggles whether the sender accepts messages, and a name followed by words delivers those words
 * to that online player. All texts and the opt-out list come from the message FileManager reached
 * through Main, so toggles are persisted and checked before each delivery.
 */
package youtube.dernoob.commands.msg;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import youtube.dernoob.main.Main;

public class CommandManager implements CommandExecutor{
	
	/**
	 * Collects the message words in the loop below. It belongs to the executor instance rather
	 * than to the call, and is reset to empty right after delivery.
	 */
	private String msg = "";

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			// All nine texts are read on every call, so changes to the loaded configuration apply
			// without re-registering the command.
			String prefix = Main.getInstanceMSG().FileManager.cfg.getString("message.prefix");
			String noperms = Main.getInstanceMSG().FileManager.cfg.getString("message.noperms");
			String on = Main.getInstanceMSG().FileManager.cfg.getString("message.msgon");
			String off = Main.getInstanceMSG().FileManager.cfg.getString("message.msgoff");
			String msgoff = Main.getInstanceMSG().FileManager.cfg.getString("message.playeroff");
			String online = Main.getInstanceMSG().FileManager.cfg.getString("message.playeronline");
			String sendplayer = Main.getInstanceMSG().FileManager.cfg.getString("message.playersend");
			String spieler = Main.getInstanceMSG().FileManager.cfg.getString("message.msgplayer");
			String target = Main.getInstanceMSG().FileManager.cfg.getString("message.msgtarget");
			if(p.hasPermission("msg.use")) {
				if (args.length == 0) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix+"§cNutze /msg <Player> <off> <on>"));
					return true;
				} else if (args.length == 1) {
					// A single argument other than off or on matches neither branch, so nothing is
					// sent and the call still returns true.
					if (args[0].equalsIgnoreCase("off")) {
						// Checking first means addPlayer never adds a name that is already on the
						// opt-out list.
						if (!Main.getInstanceMSG().FileManager.isMsgOff(p)) {
							Main.getInstanceMSG().FileManager.addPlayer(p);
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix+off));
						} else p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix+"§cDu hast deinen Privat-Chat schon Deaktiviert"));
					} else if (args[0].equalsIgnoreCase("on")) {
						if (Main.getInstanceMSG().FileManager.isMsgOff(p)) {
							Main.getInstanceMSG().FileManager.removePlayer(p);
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix+on));						
						} else p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix+"§cDu hast deinen Privat-Chat schon Aktiviert"));
					}
				} else if (args.length >= 1) {
					Player player = Bukkit.getPlayer(args[0]);
					if (player != null) {
						// Only the recipient's opt-out is checked. A sender who turned messages
						// off can still write to others.
						if (!Main.getInstanceMSG().FileManager.isMsgOff(player)) { 
							if (!player.equals(p)) {
								// Example: /msg <name> hi there gives args of length 3, so words 1
								// and 2 are joined as "hi there " with a trailing space.
								for (int i = 1; i < args.length; i++) msg = msg + args[i] + " ";
								spieler = spieler.replace("%player%", p.getName());
								spieler = spieler.replace("%msg%", msg);
								target = target.replace("%target%", player.getName());
								target = target.replace("%msg%", msg);
								// The sender sees the msgtarget text naming the recipient, and the
								// recipient sees msgplayer naming the sender. Neither text gets
								// the prefix.
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', target));
								player.sendMessage(ChatColor.translateAlternateColorCodes('&', spieler));
								msg = "";
							} else p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix+sendplayer));
						} else { 
							msgoff = msgoff.replace("%player%", player.getName());
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix+msgoff));
						}
					} else p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix+online));
				} else p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix+"§cNutze /msg <Player> <off> <on>"));
			} else p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix+noperms));
		return true;
		}
		// Returning false makes Bukkit show the command's usage to the non-player sender.
		return false;
	}

}
