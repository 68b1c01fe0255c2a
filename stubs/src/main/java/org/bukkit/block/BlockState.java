// Stands in for the Bukkit server API; written for this project, since no registry serves it.
package org.bukkit.block;

public class BlockState {
	protected final Block block;

	BlockState(Block block) {
		this.block = block;
	}
}
