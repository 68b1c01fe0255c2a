// Stands in for the Bukkit server API; written for this project, since no registry serves it.
package org.bukkit.block;

import org.bukkit.Material;

/** A block of the world; a sign block also holds its four lines. */
public class Block {
	private Material type;
	final String[] lines = { "", "", "", "" };

	public Block(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	/** A copy of the block's state: a Sign for a sign block. */
	public BlockState getState() {
		return type == Material.SIGN_POST ? new Sign(this) : new BlockState(this);
	}
}
