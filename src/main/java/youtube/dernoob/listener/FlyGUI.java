/*
 * Provides a three-row chest menu with buttons that turn flight on or off for the player who
 * clicks them. The menu is one static inventory shared by all players. The listener recognises
 * clicks in it by title and reacts to the button's display name.
 */
package youtube.dernoob.listener;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class FlyGUI implements Listener{
	
	public static Inventory main;
	/**
	 * Created when the class loads, so the server must be available by then.
	 */
	public static Inventory inv = Bukkit.getServer().createInventory(null, 27, "§e§lFlyGUI");
	
	public FlyGUI() {
		// In a 27-slot menu, slot 11 is the third column of the middle row and slot 15 is the
		// seventh.
		inv.setItem(11, enable()); 
		inv.setItem(15, disable());
	}
		
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if(e.getCurrentItem() == null) return;
		if(e.getCurrentItem().getItemMeta() == null) return;
		if(!(e.getInventory().getName().equalsIgnoreCase(inv.getName()))) return;
		if(!e.getCurrentItem().getItemMeta().hasDisplayName()) return;
		
		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§aEnable")) {
			// Cancelling keeps the button from being taken out of the menu.
			e.setCancelled(true);
			p.setAllowFlight(true);
			p.setFlying(true);
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§aDisable")) {
			e.setCancelled(true);
			p.setAllowFlight(false);
			p.setFlying(false);
		}
	}
	public ItemStack enable() {
		ItemStack is = new ItemStack(Material.INK_SACK, 1, DyeColor.LIME.getDyeData());
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§aEnable");
		is.setItemMeta(im);
		return is;
	}
	
	public ItemStack disable() {
		ItemStack is = new ItemStack(Material.INK_SACK, 1, DyeColor.SILVER.getDyeData());
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§aDisable");
		is.setItemMeta(im);
		return is;	
	}
	

}
