// Bukkit API stand-in.
package org.bukkit.event.player;

public class PlayerJoinEvent extends PlayerEvent {
	/**
	 * Public field with no getJoinMessage, unlike Bukkit.
	 */
	public String joinMessage;

	public void setJoinMessage(String joinMessage) { this.joinMessage = joinMessage; }
}
