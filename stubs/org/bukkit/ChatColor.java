// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	GREEN, GOLD, RED, BOLD;

	public String toString() { return "\u00a7" + "a6cl".charAt(ordinal()); }

	public static String translateAlternateColorCodes(char code, String text) {
		// Keeps the code letter's case; Bukkit lowercases it.
		return text.replaceAll("\\Q" + code + "\\E([0-9a-fk-orA-FK-OR])", "\u00a7$1");
	}
}
