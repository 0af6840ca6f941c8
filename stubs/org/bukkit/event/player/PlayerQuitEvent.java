// Bukkit API stand-in.
package org.bukkit.event.player;

public class PlayerQuitEvent extends PlayerEvent {
	/**
	 * Public field with no getQuitMessage, unlike Bukkit.
	 */
	public String quitMessage;

	public void setQuitMessage(String quitMessage) { this.quitMessage = quitMessage; }
}
