// Stand-in.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.Player;

/**
 * Drops are item names as strings, not ItemStacks as in Bukkit.
 */
public record PlayerDeathEvent(Player getEntity, List<String> getDrops) {
}
