// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerEvent extends Event {
	/**
	 * Public and mutable here; Bukkit sets it in the constructor.
	 */
	public Player player;

	public Player getPlayer() { return player; }
}
