// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
	private final int x, y, z;
	private Material type;

	public Block(int x, int y, int z, Material type) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.type = type;
	}

	/**
	 * Only modY applies; Bukkit also adds x and z.
	 */
	public Block getRelative(BlockFace face) { return Bukkit.getServer().world.getBlockAt(x, y + face.modY, z); }

	public Material getType() { return type; }

	public void setType(Material type) { System.out.println("block " + x + " " + y + " " + z + " is " + (this.type = type)); }
}
