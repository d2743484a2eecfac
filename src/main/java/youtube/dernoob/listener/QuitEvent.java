/*
 * Sets the broadcast quit message from Main.QuitMessage. It puts the player's display name in
 * place of %player% and adds Main.Prefix when the shared join/quit prefix option is true.
 */
package youtube.dernoob.listener;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

import youtube.dernoob.main.FileManagerPlugin;
import youtube.dernoob.main.Main;

public class QuitEvent implements Listener {
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
		
		//Config 
		FileConfiguration config = FileManagerPlugin.getConfigFileConfiguration();
		
		Player p = e.getPlayer();
		// This is the same key JoinEvent reads, so one setting governs both messages.
		boolean showprefix = config.getBoolean("Show Prefix before Join and Quit Message");
		if(showprefix == true) {
			e.setQuitMessage(Main.Prefix + Main.QuitMessage.replace("%player%", p.getDisplayName()));
		} else {
			e.setQuitMessage(Main.QuitMessage.replace("%player%", p.getDisplayName()));
				
		}	
	}
	
}
