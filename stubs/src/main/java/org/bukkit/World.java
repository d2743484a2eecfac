// Stand-in of the Bukkit API (stubs/, see README): not the real one; only what the plug-in calls.
package org.bukkit;

public class World {

	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
