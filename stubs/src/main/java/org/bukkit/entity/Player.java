// Stands in for the Bukkit server API; written for this project, since no registry serves it.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends LivingEntity, CommandSender {
	String getName();

	PlayerInventory getInventory();

	void updateInventory();
}
