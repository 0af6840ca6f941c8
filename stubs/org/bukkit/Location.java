// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location {
	private final World world;
	/**
	 * Coordinates are final here, unlike Bukkit's settable Location.
	 */
	private final double x, y, z;
	private float pitch, yaw;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() { return world; }

	public double getX() { return x; }

	public double getY() { return y; }

	public double getZ() { return z; }

	public float getPitch() { return pitch; }

	public float getYaw() { return yaw; }

	public void setPitch(float pitch) { this.pitch = pitch; }

	public void setYaw(float yaw) { this.yaw = yaw; }

	public Block getBlock() { return world.getBlockAt((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

	public Vector getDirection() {
		double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
		return new Vector(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
	}

	/**
	 * Format differs from Bukkit's Location{world=...} form.
	 */
	public String toString() { return world.getName() + " " + x + " " + y + " " + z + " pitch " + pitch + " yaw " + yaw; }
}
