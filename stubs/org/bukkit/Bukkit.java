// Bukkit API stand-in.
package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;

public final class Bukkit {
	/**
	 * No setServer here, unlike Bukkit; it stays null until package code assigns it.
	 */
	static Server server;

	public static Server getServer() { return server; }

	public static Collection<Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
}
