/*
 * Enables the plugin by storing itself in a static field and registering the Events listener, so
 * onEnable must run before delayMessage, which schedules the configured respawn message, with '&'
 * color codes translated, settings.time-before-message seconds later (seconds times 20 ticks).
 */
package fr.bribemex;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class FastRespawn extends JavaPlugin {
	static FastRespawn instance;

	public void onEnable() {
		instance = this;
		this.saveDefaultConfig();
		getServer().getPluginManager().registerEvents(new Events(), this);
	}

	public static void delayMessage(Player player) {
		instance.getServer().getScheduler().scheduleSyncDelayedTask(instance,
				() -> player.sendMessage(ChatColor.translateAlternateColorCodes('&', instance.getConfig().getString("settings.respawn-message"))),
				instance.getConfig().getInt("settings.time-before-message") * 20);
	}
}
