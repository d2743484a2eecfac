// Stand-in of the Bukkit API (stubs/, see README): not the real one; only what the plug-in calls.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

	private PluginDescriptionFile description;
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();

	/**
	 * Called by the server after construction and before onEnable: hands the plug-in its
	 * description and a command for each one in it, whose usage is plugin.yml's or "/" and the name.
	 */
	public final void init(PluginDescriptionFile description) {
		this.description = description;
		for (Map.Entry<String, Map<String, Object>> command : description.getCommands().entrySet()) {
			Object usage = command.getValue() == null ? null : command.getValue().get("usage");
			commands.put(command.getKey().toLowerCase(),
					new PluginCommand(command.getKey(), usage == null ? "/" + command.getKey() : usage.toString()));
		}
	}

	/** The command of that name in plugin.yml, whatever its case, or null. */
	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public Logger getLogger() {
		// The logger is named by class, unlike Bukkit's PluginLogger, which prefixes the plug-in
		// name.
		return Logger.getLogger(getClass().getName());
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
