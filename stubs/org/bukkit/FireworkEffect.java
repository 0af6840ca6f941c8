// Bukkit API stand-in.
package org.bukkit;

public class FireworkEffect {
	public enum Type { BALL_LARGE }

	private boolean flicker, trail;
	private Type type;
	private Color color, fade;

	public static Builder builder() { return new Builder(); }

	public String toString() { return type + " " + color + " fade " + fade; }

	public static final class Builder {
		private final FireworkEffect effect = new FireworkEffect();

		public Builder flicker(boolean flicker) { effect.flicker = flicker; return this; }

		public Builder trail(boolean trail) { effect.trail = trail; return this; }

		public Builder with(Type type) { effect.type = type; return this; }

		/**
		 * Keeps only the last color; Bukkit's builder collects them all.
		 */
		public Builder withColor(Color color) { effect.color = color; return this; }

		public Builder withFade(Color color) { effect.fade = color; return this; }

		public FireworkEffect build() { return effect; }
	}
}
