/*
 * Changes game mode by number, either for the sender with one argument or for a named player with
 * two. Numbers map 0 to survival, 1 to creative, 2 to adventure and 3 to spectator. Each mode is
 * gated by its own gm.N node, with gm.other also needed to change someone else. Console senders
 * are turned away before any argument is read, and any other argument count gets the usage hint.
 */
package youtube.dernoob.commands;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import youtube.dernoob.main.Main;

public class GamemodeCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Checking the sender type first lets the cast below run without a null check.
        if(!(sender instanceof Player)) {
            sender.sendMessage(Main.Prefix + Main.noplayer);
            return true;
        }

        Player p = (Player) sender;

        if(args.length == 1) {
            // On digits, equalsIgnoreCase behaves like equals. Only the exact strings 0 to 3
            // match, so input such as 01 or creative lands in the usage branch.
            if(args[0].equalsIgnoreCase("1")) {
                if(p.hasPermission("gm.1")) {
                    p.setGameMode(GameMode.CREATIVE);
                    // getGameMode() is read after the change, so the message shows the new mode's
                    // enum name, for example CREATIVE.
                    p.sendMessage(Main.Prefix + "§aDein Spielmodus wurde zu §e" + p.getGameMode() + " §ageändert!");
                } else {
                    p.sendMessage(Main.Prefix + Main.noperm + "§c/gm einzugeben!");
                }

            } else if(args[0].equalsIgnoreCase("2")) {
                if(p.hasPermission("gm.2")) {
                    p.setGameMode(GameMode.ADVENTURE);
                    p.sendMessage(Main.Prefix + "§aDein Spielmodus wurde zu §e" + p.getGameMode() + " §ageändert!");
                } else {
                    p.sendMessage(Main.Prefix + Main.noperm + "§c/gm einzugeben!");
                }

            } else if(args[0].equalsIgnoreCase("3")) {
                if(p.hasPermission("gm.3")) {
                    p.setGameMode(GameMode.SPECTATOR);
                    p.sendMessage(Main.Prefix + "§aDein Spielmodus wurde zu §e" + p.getGameMode() + " §ageändert!");
                } else {
                    p.sendMessage(Main.Prefix + Main.noperm + "§c/gm einzugeben!");
                }

            } else if(args[0].equalsIgnoreCase("0")) {
                if(p.hasPermission("gm.0")) {
                    p.setGameMode(GameMode.SURVIVAL);
                    p.sendMessage(Main.Prefix + "§aDein Spielmodus wurde zu §e" + p.getGameMode() + " §ageändert!");
                } else {
                    p.sendMessage(Main.Prefix + Main.noperm + "§c/gm einzugeben!");
                }
            } else {
                // Reached for any single argument other than 0 to 3, and no mode is changed.
                p.sendMessage(Main.Prefix + "§cSchreibe /gm <1-3> <Spieler>");
                
            }

        } else if(args.length == 2) {
            try {
                // getPlayer returns null if no online player matches. The null is not checked here
                // but surfaces as the NullPointerException caught below, at the first call on
                // target.
                Player target = Bukkit.getPlayer(args[1]);

                // Another player's mode needs the sender's gm.N node and gm.other as well.
                if (args[0].equalsIgnoreCase("1")) {
                
                  if (p.hasPermission("gm.1") && p.hasPermission("gm.other")) {
                    // Trace for /gm 1 <name> with that player offline and the sender holding gm.1
                    // and gm.other: target is null, this call throws, and the catch reports the
                    // player as offline. If the sender lacks either permission, target is never
                    // touched, so the sender sees the denial message instead.
                    target.setGameMode(GameMode.CREATIVE);
                    target.sendMessage(Main.Prefix + "§aDein Spielmodus wurde zu §e" + target.getGameMode() + " §ageändert!");
                    // The sender's confirmation uses the target's display name and new mode. The
                    // target gets the same wording as a self change.
                    p.sendMessage(Main.Prefix + "§aDer Spielmodus von §e" + target.getDisplayName() + " §awurde zu §e" + target.getGameMode() + " §ageandert!");
                  } else {
                    p.sendMessage(Main.Prefix + Main.noperm + "§c/gm einzugeben!");
                  }
            
                } else if (args[0].equalsIgnoreCase("2")) {
                
                  if (p.hasPermission("gm.2") && p.hasPermission("gm.other")) {
                    target.setGameMode(GameMode.ADVENTURE);
                    target.sendMessage(Main.Prefix + "§aDein Spielmodus wurde zu §e" + target.getGameMode() + " §ageändert!");
                    p.sendMessage(Main.Prefix + "§aDer Spielmodus von §e" + target.getDisplayName() + " §awurde zu §e" + target.getGameMode() + " §ageandert!");
                  } else {
                    p.sendMessage(Main.Prefix + Main.noperm + "§c/gm einzugeben!");
                  }
            
                } else if (args[0].equalsIgnoreCase("3")) {
                
                  if (p.hasPermission("gm.3") && p.hasPermission("gm.other")) {
                    target.setGameMode(GameMode.SPECTATOR);
                    target.sendMessage(Main.Prefix + "§aDein Spielmodus wurde zu §e" + target.getGameMode() + " §ageändert!");
                    p.sendMessage(Main.Prefix + "§aDer Spielmodus von §e" + target.getDisplayName() + " §awurde zu §e" + target.getGameMode() + " §ageandert!");
                  } else {
                    p.sendMessage(Main.Prefix + Main.noperm + "§c/gm einzugeben!");
                  }
            
                } else if (args[0].equalsIgnoreCase("0")) {
                
                  if (p.hasPermission("gm.0") && p.hasPermission("gm.other")) {
                    target.setGameMode(GameMode.SURVIVAL);
                    target.sendMessage(Main.Prefix + "§aDein Spielmodus wurde zu §e" + target.getGameMode() + " §ageändert!");
                    p.sendMessage(Main.Prefix + "§aDer Spielmodus von §e" + target.getDisplayName() + " §awurde zu §e" + target.getGameMode() + " §ageandert!");
                  } else {
                    p.sendMessage(Main.Prefix + Main.noperm + "§c/gm einzugeben!");
                  }
            
                } else {
                  // An unknown mode number gets the usage hint, whether or not the player is online.
                  p.sendMessage(Main.Prefix + "§cSchreibe /gm <1-3> <Spieler>");
                } } catch (NullPointerException ex) {
              // The catch covers the whole two-argument block, so any NullPointerException raised
              // inside it produces this message, not only one from a missing target.
              p.sendMessage(Main.Prefix + "§cDieser Spieler ist nicht online!");
            }

        } else {
            // Zero arguments, or three or more, end here.
            p.sendMessage(Main.Prefix + "§cSchreibe /gm <1-3> <Spieler>!");
           
        }
        // Returning true on every path keeps Bukkit from adding the command's usage text to these
        // messages.
        return true;
    }

}
