// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	public final Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values) { this.values = values; }

	public String getString(String path) { return Objects.toString(values.get(path), null); }

	/**
	 * A missing path throws here; Bukkit returns 0.
	 */
	public double getDouble(String path) { return ((Number) values.get(path)).doubleValue(); }

	public void set(String path, Object value) { values.put(path, value); }
}
