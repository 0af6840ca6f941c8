// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.meta.FireworkMeta;

public class Firework {
	private final Location location;
	private FireworkMeta meta = new FireworkMeta();

	public Firework(Location location) { this.location = location; }

	public FireworkMeta getFireworkMeta() { return meta; }

	/**
	 * Only prints and stores; Bukkit's Firework is an interface.
	 */
	public void setFireworkMeta(FireworkMeta meta) { System.out.println("firework at " + location + " " + (this.meta = meta)); }
}
