// Stand-in for Bukkit's ChatColor; bungeecord-chat translates the '&' codes.
package org.bukkit;

public enum ChatColor {
	/**
	 * Bukkit defines many more colours and formats.
	 */
	GOLD('6'), GREEN('a'), RED('c'), WHITE('f');
	private final char code;
	ChatColor(char code) { this.code = code; }
	@Override
	public String toString() { return "\u00a7" + code; }
	public static String translateAlternateColorCodes(char altChar, String text) { return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altChar, text); }
}
