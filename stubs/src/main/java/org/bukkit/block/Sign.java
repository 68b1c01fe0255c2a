// Stands in for the Bukkit server API; written for this project, since no registry serves it.
package org.bukkit.block;

/** The lines of a sign block; setLine changes this copy, update writes it back to the block. */
public class Sign extends BlockState {
	private final String[] lines;

	Sign(Block block) {
		super(block);
		lines = block.lines.clone();
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}

	public void update() {
		System.arraycopy(lines, 0, block.lines, 0, lines.length);
	}
}
