// Stands in for the Bukkit server API; written for this project, since no registry serves it.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), GRASS(2), DIRT(3), SAND(12), GRAVEL(13), GOLD_ORE(14), IRON_ORE(15), COAL_ORE(16),
	SANDSTONE(24), WOOL(35), DIAMOND_ORE(56), SIGN_POST(63), GOLDEN_APPLE(322);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
