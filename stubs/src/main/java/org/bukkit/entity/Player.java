// Stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.*;

public class Player implements CommandSender {
	public String name;
	public Location location;
	public final Set<String> permissions = new HashSet<>();
	public final List<String> messages = new ArrayList<>();
	public final List<Object> packets = new ArrayList<>();
	public final List<PotionEffect> effects = new ArrayList<>();
	public double health;
	public int food;
	public boolean respawned;
	public final Player playerConnection = this;

	public class Spigot {
		public void respawn() { respawned = true; }
	}

	public Player getPlayer() { return this; }
	public String getName() { return name; }
	public Location getLocation() { return location; }
	/**
	 * Gives a new World on each call, not the player's own world.
	 */
	public World getWorld() { return new World(); }
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public void sendMessage(String message) { messages.add(message); }
	public void sendPacket(Object packet) { packets.add(packet); }
	public Spigot spigot() { return new Spigot(); }
	public void setFoodLevel(int food) { this.food = food; }
	public void setHealth(double health) { this.health = health; }
	/**
	 * These three setters store nothing, while Bukkit's change the player's state.
	 */
	public void setExhaustion(float exhaustion) {}
	public void setSaturation(float saturation) {}
	public void setFireTicks(int ticks) {}
	public void addPotionEffect(PotionEffect effect) { effects.add(effect); }
	public List<PotionEffect> getActivePotionEffects() { return List.copyOf(effects); }
	public void removePotionEffect(PotionEffectType type) { effects.removeIf(effect -> effect.getType() == type); }
}
