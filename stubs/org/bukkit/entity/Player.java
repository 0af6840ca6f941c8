// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
	public final String name;
	public final Set<String> permissions = new HashSet<>();
	public Location location;
	public GameMode gameMode = GameMode.SURVIVAL;
	public double health = 20;
	public int food = 20;
	public float exp;
	public final List<PotionEffect> effects = new ArrayList<>();
	public boolean allowFlight, flying;
	public Vector velocity;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	private void print(String what) { System.out.println(name + " " + what); }

	public void sendMessage(String message) { print("message: " + message); }

	public World getWorld() { return location.getWorld(); }

	public Location getLocation() { return location; }

	/**
	 * Always succeeds and fires no teleport event, unlike Bukkit.
	 */
	public boolean teleport(Location to) {
		print("teleported to " + (location = to));
		return true;
	}

	public void setVelocity(Vector velocity) { print("velocity " + (this.velocity = velocity)); }

	public void setHealth(double health) { print("health " + (this.health = health)); }

	public void setFoodLevel(int food) { print("food " + (this.food = food)); }

	public void setExp(float exp) { print("exp " + (this.exp = exp)); }

	public GameMode getGameMode() { return gameMode; }

	/**
	 * Leaving creative keeps flying as it was here; Bukkit also stops flight.
	 */
	public void setGameMode(GameMode mode) {
		allowFlight = mode == GameMode.CREATIVE;
		print("game mode " + (gameMode = mode));
	}

	public boolean addPotionEffect(PotionEffect effect, boolean force) {
		effects.add(effect);
		print("effect " + effect);
		return true;
	}

	public void setAllowFlight(boolean flight) { print("allowed to fly " + (allowFlight = flight)); }

	public void setFlying(boolean value) { print("flying " + (flying = value)); }

	public void playSound(Location location, Sound sound, float volume, float pitch) { print("hears " + sound + " at " + location); }

	public void playEffect(Location location, Effect effect, int data) { print("sees " + effect + " at " + location); }

	/**
	 * Only names added to permissions count; Bukkit also honours plugin.yml defaults and operator
	 * status.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }

	public boolean performCommand(String command) { return Bukkit.getServer().dispatch(this, command); }
}
