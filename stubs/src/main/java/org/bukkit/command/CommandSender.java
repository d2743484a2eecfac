// Stand-in of the Bukkit API (stubs/, see README): not the real one; only what the plug-in calls.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);
}
