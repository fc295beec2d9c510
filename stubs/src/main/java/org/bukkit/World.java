// Stand-in.
package org.bukkit;

public class World {
	/**
	 * Does nothing, unlike Bukkit, which shows the effect.
	 */
	public void playEffect(Location location, Effect effect, int data, int radius) {}
}
