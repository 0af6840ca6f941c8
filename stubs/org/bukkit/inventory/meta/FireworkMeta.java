// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.*;
import org.bukkit.FireworkEffect;

public class FireworkMeta {
	private final List<FireworkEffect> effects = new ArrayList<>();
	private int power;

	public void addEffect(FireworkEffect effect) { effects.add(effect); }

	/**
	 * No range check, unlike Bukkit, which rejects negative power.
	 */
	public void setPower(int power) { this.power = power; }

	public String toString() { return "power " + power + " " + effects; }
}
