// Bukkit API stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Firework;

public class World {
	private final Map<String, Block> blocks = new HashMap<>();

	public String getName() { return "world"; }

	public Block getBlockAt(int x, int y, int z) { return blocks.computeIfAbsent(x + " " + y + " " + z, key -> new Block(x, y, z, y < 64 ? Material.STONE : Material.AIR)); }

	/**
	 * Only Firework spawns here; Bukkit spawns any requested entity class.
	 */
	public <T> T spawn(Location location, Class<T> type) { return type.cast(new Firework(location)); }

	public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println("world plays " + sound + " at " + location); }
}
