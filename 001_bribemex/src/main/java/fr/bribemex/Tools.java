/*
 * Provides static helpers used by the plugin code: cancelTask stops the scheduler task stored for
 * a player in LastDeathLocation.barTasks, sendActionBar chooses a version-specific sender from the
 * server's Bukkit version string, and sendColored turns '&' color codes into chat colors before
 * sending.
 */
package fr.bribemex;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import fr.bribemex.Versions.MC110;
import fr.bribemex.Versions.MC18;
import fr.bribemex.Versions.MC19;

public class Tools {
	public static void cancelTask(Player player) {
		Bukkit.getScheduler().cancelTask(LastDeathLocation.barTasks.getOrDefault(player, 0));
	}

	public static void sendActionBar(Player player, String msg) {
		String version = Bukkit.getServer().getBukkitVersion();
		// A version string without one of these three prefixes sends nothing.
		if (version.startsWith("1.8")) MC18.sendActionBarB18(player, msg);
		else if (version.startsWith("1.9")) MC19.sendActionBarB19(player, msg);
		else if (version.startsWith("1.10")) MC110.sendActionBarB110(player, msg);
	}

	public static void sendColored(Player player, String msg) {
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
	}
}
