/*
 * Offers a three-row menu of four items, each of which switches the clicking player to one game
 * mode. The constructor builds the inventory into a static field, and the click listener compares
 * against it by title. The items' display names double as the keys the listener matches, so
 * changing a name in a builder method needs the same change in onInventoryClick.
 */
package youtube.dernoob.listener;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GamemodeGUI implements Listener {

	public static Inventory inv;
	
	public GamemodeGUI() {
		// Each construction replaces the shared inventory. Menus opened from an earlier instance
		// still match, since only the title is compared.
		inv = Bukkit.getServer().createInventory(null, 27, "§e§lGamemodeGUI");
		// Slots 10, 12, 14 and 16 place the items in every other column of the middle row.
		inv.setItem(10, gms());
		inv.setItem(12, gmc());
		inv.setItem(14, gma());
		inv.setItem(16, gmsp());
		
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if(e.getCurrentItem() == null) return;
		if(e.getCurrentItem().getItemMeta() == null) return;
		if(!(e.getInventory().getName().equalsIgnoreCase(inv.getName()))) return;
		if(!e.getCurrentItem().getItemMeta().hasDisplayName()) return;
		
		// The four names differ only after "§e", so at most one of these checks can match a given
		// item.
		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§aGamemode: §eSurvival")) {
			e.setCancelled(true);
			p.setGameMode(GameMode.SURVIVAL);
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§aGamemode: §eCreative")) {
			e.setCancelled(true);
			p.setGameMode(GameMode.CREATIVE);
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§aGamemode: §eAdventure")) {
			e.setCancelled(true);
			p.setGameMode(GameMode.ADVENTURE);
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§aGamemode: §eSpectator")) {
			e.setCancelled(true);
			p.setGameMode(GameMode.SPECTATOR);
		}
	}
	
	public ItemStack gms() {
		ItemStack is = new ItemStack(Material.GRASS);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§aGamemode: §eSurvival");
		is.setItemMeta(im);
		return is;
	}
	public ItemStack gmc() {
		ItemStack is = new ItemStack(Material.BRICK);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§aGamemode: §eCreative");
		is.setItemMeta(im);
		return is;
	}
	public ItemStack gma() {
		ItemStack is = new ItemStack(Material.WOOL);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§aGamemode: §eAdventure");
		is.setItemMeta(im);
		return is;
	}
	public ItemStack gmsp() {
		ItemStack is = new ItemStack(Material.BOOK);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§aGamemode: §eSpectator");
		is.setItemMeta(im);
		return is;
	}
}
