// Stand-in of the Bukkit API (stubs/, see README): not the real one; only what the plug-in calls.
package org.bukkit.inventory;

public class Inventory {

	private final String title;
	private final ItemStack[] items;

	public Inventory(String title, int size) {
		this.title = title;
		items = new ItemStack[size];
	}

	/** The title. */
	public String getName() {
		return title;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}
}
