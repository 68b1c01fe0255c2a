// Stands in for the Bukkit server API; written for this project, since no registry serves it.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_BLOCK
}
