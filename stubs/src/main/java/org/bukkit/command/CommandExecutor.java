// Stands in for the Bukkit server API; written for this project, since no registry serves it.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
