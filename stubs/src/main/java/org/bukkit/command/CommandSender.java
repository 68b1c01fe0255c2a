// Stands in for the Bukkit server API; written for this project, since no registry serves it.
package org.bukkit.command;

import org.bukkit.Server;

public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String name);

	Server getServer();
}
