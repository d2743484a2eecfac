// Stand-in of the Bukkit API (stubs/, see README): not the real one; only what the plug-in calls.
package org.bukkit;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

/**
 * The server's state: one world, the online players by lower-cased name, and the operators and
 * granted permission nodes, both kept by name. Every message is printed to the given stream.
 */
public class Server {

	protected final World world = new World("world");
	protected final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final Set<String> ops = new HashSet<String>();
	private final Map<String, Set<String>> permissions = new HashMap<String, Set<String>>();
	private final PluginManager pluginManager = new PluginManager();
	private final PrintStream out;
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			print("[console] " + message);
		}
	};

	public Server(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	public Collection<Player> getOnlinePlayers() {
		return new ArrayList<Player>(players.values());
	}

	public Player getPlayer(String name) {
		// Exact name only, ignoring case; Bukkit's getPlayer also accepts a name prefix.
		return players.get(name.toLowerCase());
	}

	/** A null name throws, as on a server. */
	public World getWorld(String name) {
		return name.equals(world.getName()) ? world : null;
	}

	public void broadcastMessage(String message) {
		for (Player player : getOnlinePlayers()) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * The holder is ignored here, unlike Bukkit.
	 */
	public Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(title, size);
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public void print(String line) {
		out.println(line);
	}

	public boolean isOp(String name) {
		return ops.contains(name.toLowerCase());
	}

	public void setOp(String name, boolean op) {
		if (op) {
			ops.add(name.toLowerCase());
		} else {
			ops.remove(name.toLowerCase());
		}
	}

	public boolean hasPermission(String name, String node) {
		Set<String> nodes = permissions.get(name.toLowerCase());
		return nodes != null && nodes.contains(node);
	}

	public void grant(String name, String node) {
		if (!permissions.containsKey(name.toLowerCase())) {
			permissions.put(name.toLowerCase(), new HashSet<String>());
		}
		permissions.get(name.toLowerCase()).add(node);
	}
}
