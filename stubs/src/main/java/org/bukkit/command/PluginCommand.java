// Stand-in of the Bukkit API (stubs/, see README): not the real one; only what the plug-in calls.
package org.bukkit.command;

/**
 * A command from plugin.yml. When its executor returns false (or it has none), the sender gets the
 * usage, as on a server.
 */
public class PluginCommand extends Command {

	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage) {
		super(name);
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	@Override
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean success = executor != null && executor.onCommand(sender, this, label, args);
		if (!success) {
			// Bukkit replaces <command> by the label first.
			sender.sendMessage(usage);
		}
		return success;
	}
}
