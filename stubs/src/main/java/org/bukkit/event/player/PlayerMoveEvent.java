// Stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Carries no from or to location, unlike Bukkit's PlayerMoveEvent.
 */
public class PlayerMoveEvent {
	public final Player player;
	public boolean cancelled;

	public PlayerMoveEvent(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
