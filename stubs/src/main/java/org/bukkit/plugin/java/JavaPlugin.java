// Stand-in.
package org.bukkit.plugin.java;

import org.bukkit.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
	final FileConfiguration config = new FileConfiguration();

	public void onEnable() {}
	public Server getServer() { return Bukkit.getServer(); }
	public FileConfiguration getConfig() { return config; }
	// Saves nothing: the config stays in memory.
	public void saveConfig() {}
	/**
	 * Copies nothing, whereas Bukkit writes the bundled config.yml out.
	 */
	public void saveDefaultConfig() {}
}
