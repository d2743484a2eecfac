// Stand-in of the Bukkit API (stubs/, see README): not the real one; only what the plug-in calls.
package org.bukkit;

public enum Material {
	GRASS, BRICK, WOOL, BOOK, INK_SACK
}
