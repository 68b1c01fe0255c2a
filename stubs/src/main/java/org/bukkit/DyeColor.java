// Stands in for the Bukkit server API; written for this project, since no registry serves it.
package org.bukkit;

public enum DyeColor {
	RED((byte) 14);

	private final byte data;

	DyeColor(byte data) {
		this.data = data;
	}

	/** The data value of wool in this colour. */
	public byte getData() {
		return data;
	}
}
