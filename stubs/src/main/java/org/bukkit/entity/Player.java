// Stand-in of the Bukkit API (stubs/, see README): not the real one; only what the plug-in calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

/**
 * An online player. Operator status and permission nodes are kept by the server under the name, so
 * they outlast a quit.
 */
public class Player implements CommandSender {

	private final String name;
	private Location location;
	private double health = 20;
	private int foodLevel = 20;
	private int level;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight;
	private boolean flying;
	private final Set<Player> hidden = new LinkedHashSet<Player>();
	private final Inventory inventory;
	private final Inventory enderChest;
	private Inventory openInventory;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
		inventory = new Inventory(name + "'s inventory", 36);
		enderChest = new Inventory(name + "'s ender chest", 27);
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public void sendMessage(String message) {
		Bukkit.getServer().print("[" + name + "] " + message);
	}

	/** A granted node is true; any other node is true for an operator. */
	public boolean hasPermission(String node) {
		return Bukkit.getServer().hasPermission(name, node) || isOp();
	}

	public boolean isOp() {
		return Bukkit.getServer().isOp(name);
	}

	public void setOp(boolean op) {
		Bukkit.getServer().setOp(name, op);
	}

	public boolean isOnline() {
		return Bukkit.getServer().getPlayer(name) == this;
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
	}

	/**
	 * No range check here; Bukkit throws IllegalArgumentException for health below 0 or above the
	 * maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	/**
	 * Accepted even while allowFlight is false; Bukkit throws IllegalArgumentException then.
	 */
	public void setFlying(boolean flying) {
		this.flying = flying;
	}

	public void hidePlayer(Player player) {
		hidden.add(player);
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	/**
	 * Null before any openInventory call; Bukkit returns an InventoryView, the player's own
	 * inventory view when nothing else is open.
	 */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	/** The state line that the stand-in server's show prints. */
	@Override
	public String toString() {
		List<String> names = new ArrayList<String>();
		for (Player player : hidden) {
			names.add(player.getName());
		}
		return name + " health=" + health + " food=" + foodLevel + " level=" + level + " gamemode=" + gameMode
				+ " allowFlight=" + allowFlight + " flying=" + flying + " op=" + isOp() + " location=" + location
				+ " open=" + (openInventory == null ? "none" : openInventory.getName()) + " hidden=" + names;
	}
}
