// Stands in for the Bukkit server API; written for this project, since no registry serves it.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {
	/** The online player of that name, ignoring case, or null. */
	Player getPlayer(String name);

	Player getPlayerExact(String name);

	Player[] getOnlinePlayers();

	PluginManager getPluginManager();
}
