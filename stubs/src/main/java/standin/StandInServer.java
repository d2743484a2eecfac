// Stand-in of a Minecraft server (stubs/, see README): not a real one. It loads plug-ins the way a
// server does (plugin.yml, onEnable) and takes typed console lines; it has no world, network or game.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer extends Server {

	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();

	public StandInServer(PrintStream out) {
		super(out);
	}

	/** Loads plugins/*.jar under the working folder, then runs console lines until the input ends. */
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		File[] jars = new File("plugins").listFiles();
		for (File jar : jars == null ? new File[0] : jars) {
			if (jar.getName().endsWith(".jar")) {
				server.load(jar.toURI().toURL());
			}
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				server.console(line);
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
		for (JavaPlugin plugin : server.plugins) {
			plugin.onDisable();
		}
	}

	/**
	 * Loads the plug-in at a jar or class folder in a class loader of its own: its plugin.yml, its
	 * main class, its commands and description; then onEnable.
	 */
	public JavaPlugin load(URL location) throws Exception {
		PluginClassLoader loader = new PluginClassLoader(location, getClass().getClassLoader());
		PluginDescriptionFile description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description);
		plugins.add(plugin);
		// No onLoad call comes before this, unlike a Bukkit server.
		plugin.onEnable();
		return plugin;
	}

	/** Runs one console line (the README lists them). */
	public void console(String line) {
		String[] words = line.trim().split(" +");
		Player player = words.length > 1 ? getPlayer(words[1]) : null;
		if (player == null && Arrays.asList("quit", "tp", "click", "show").contains(words[0])) {
			print((words.length > 1 ? words[1] : "?") + " is not online");
			return;
		}
		switch (words[0]) {
		case "":
			return;
		case "join":
			player = new Player(words[1], new Location(world, 0, 64, 0, 0, 0));
			players.put(words[1].toLowerCase(), player);
			PlayerJoinEvent join = new PlayerJoinEvent(player, "§e" + words[1] + " joined the game");
			getPluginManager().callEvent(join);
			broadcastMessage(join.getJoinMessage());
			return;
		case "quit":
			PlayerQuitEvent quit = new PlayerQuitEvent(player, "§e" + player.getName() + " left the game");
			getPluginManager().callEvent(quit);
			broadcastMessage(quit.getQuitMessage());
			players.remove(player.getName().toLowerCase());
			return;
		case "op":
		case "deop":
			setOp(words[1], words[0].equals("op"));
			return;
		case "perm":
			grant(words[1], words[2]);
			return;
		case "tp":
			player.teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]),
					Double.parseDouble(words[4]), Float.parseFloat(words[5]), Float.parseFloat(words[6])));
			return;
		case "click":
			Inventory open = player.getOpenInventory();
			if (open == null) {
				print(player.getName() + " has no inventory open");
				return;
			}
			int slot = Integer.parseInt(words[2]);
			InventoryClickEvent click = new InventoryClickEvent(player, open, open.getItem(slot));
			getPluginManager().callEvent(click);
			if (!click.isCancelled()) {
				// Not cancelled, the player takes the item out of the slot.
				open.setItem(slot, null);
			}
			return;
		case "show":
			print(player.toString());
			return;
		}
		if (words[0].startsWith("/")) {
			dispatch(getConsoleSender(), words, 0);
		} else if (words.length > 1 && words[1].startsWith("/") && getPlayer(words[0]) != null) {
			dispatch(getPlayer(words[0]), words, 1);
		} else {
			print("Unknown line: " + line);
		}
	}

	/** Runs the command at words[first] ("/name") with the words after it as arguments. */
	private void dispatch(CommandSender sender, String[] words, int first) {
		String label = words[first].substring(1);
		for (JavaPlugin plugin : plugins) {
			// The first loaded plug-in with that name wins; aliases and "plugin:name" labels are
			// not looked up, unlike Bukkit.
			PluginCommand command = plugin.getCommand(label);
			if (command != null) {
				command.execute(sender, label, Arrays.copyOfRange(words, first + 1, words.length));
				return;
			}
		}
		sender.sendMessage("Unknown command: /" + label);
	}

	/**
	 * Takes the plug-in's own classes from its location before asking the server's loader, so each
	 * load starts with fresh static state, as a server gives each plug-in a loader of its own.
	 */
	private static class PluginClassLoader extends URLClassLoader {

		PluginClassLoader(URL location, ClassLoader parent) {
			super(new URL[] { location }, parent);
		}

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			synchronized (getClassLoadingLock(name)) {
				Class<?> loaded = findLoadedClass(name);
				if (loaded != null) {
					return loaded;
				}
				try {
					return findClass(name);
				} catch (ClassNotFoundException e) {
					return super.loadClass(name, resolve);
				}
			}
		}
	}
}
