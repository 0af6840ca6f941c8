// Bukkit API stand-in.
package org.bukkit.event;

/**
 * Every event is cancellable here; Bukkit uses Cancellable.
 */
public class Event {
	public boolean cancelled;

	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
