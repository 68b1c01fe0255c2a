// Stands in for the Bukkit server API; written for this project, since no registry serves it.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {
	/** Minecraft's item table holds the ids 0 to 2267. */
	private static final int ITEM_TABLE_SIZE = 2268;
	private final List<ItemStack> stacks = new ArrayList<>();

	/** Keeps the stacks; an id outside the item table throws ArrayIndexOutOfBoundsException. */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			if (item.getTypeId() < 0 || item.getTypeId() >= ITEM_TABLE_SIZE) {
				throw new ArrayIndexOutOfBoundsException("No item with the id " + item.getTypeId());
			}
			stacks.add(item);
		}
	}

	@Override
	public String toString() {
		return stacks.toString();
	}
}
