//Stand-in for Bukkit's ChatColor
package org.bukkit;

public enum ChatColor {
	GREEN('a'), RED('c'), BOLD('l');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}

	/**
	 * Keeps the code letter's case; Bukkit lowers it.
	 */
	public static String translateAlternateColorCodes(char alt, String text) {
		return text.replaceAll("\\Q" + alt + "\\E(?=[0-9A-FK-ORa-fk-or])", "\u00A7");
	}

	public static String stripColor(String text) {
		return text.replaceAll("\u00A7[0-9A-FK-ORa-fk-or]", "");
	}
}
