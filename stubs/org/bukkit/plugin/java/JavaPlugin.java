// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.*;

public abstract class JavaPlugin {
	public static File nextDataFolder;
	private final File configFile = new File(nextDataFolder, "config.yml");
	private FileConfiguration config;

	public void onEnable() {}

	public void onDisable() {}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		// Jar defaults are merged into the values here, so saveConfig writes them; Bukkit keeps
		// them as separate defaults.
		config = new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
		if (configFile.exists()) try (InputStream in = new FileInputStream(configFile)) {
			config.values.putAll(new Yaml().load(in));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void saveConfig() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		configFile.getParentFile().mkdirs();
		try (Writer out = new PrintWriter(configFile, "UTF-8")) {
			new Yaml(options).dump(getConfig().values, out);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
