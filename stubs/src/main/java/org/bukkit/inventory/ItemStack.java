// Stands in for the Bukkit server API; written for this project, since no registry serves it.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	private final int type;
	private final int amount;
	private final short data;

	public ItemStack(int type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short data) {
		this(type.getId(), amount, data);
	}

	private ItemStack(int type, int amount, short data) {
		this.type = type;
		this.amount = amount;
		this.data = data;
	}

	public int getTypeId() {
		return type;
	}

	/** Type id, data and amount, as 35:14 x3. */
	@Override
	public String toString() {
		return type + ":" + data + " x" + amount;
	}
}
