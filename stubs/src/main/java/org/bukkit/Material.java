//Stand-in for Bukkit's Material
package org.bukkit;

public enum Material {
	AIR, PAPER;

	/**
	 * Only upper-cases; Bukkit's also strips a minecraft: prefix.
	 */
	public static Material matchMaterial(String name) {
		try {
			return valueOf(name.toUpperCase());
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
