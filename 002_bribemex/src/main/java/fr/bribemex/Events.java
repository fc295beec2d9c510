/*
 * Respawns players who have the fastrespawn.use permission a few ticks after death, restores their
 * food, health, saturation and fire state from config, and can hold them in place for a configured
 * time. The static death list links both handlers: the respawn task adds the player, onMove
 * cancels their movement while listed, and a second task removes them later.
 */
package fr.bribemex;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Events implements Listener{

	static ArrayList<Player> death = new ArrayList<>();

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		final Player player = e.getEntity();
		if (player.hasPermission("fastrespawn.use")) {
			player.getWorld().playEffect(player.getLocation(), Effect.PARTICLE_SMOKE, 100, 100);

			// The 4-tick delay runs the respawn after the death event has finished.
			FastRespawn.instance.getServer().getScheduler().scheduleSyncDelayedTask(FastRespawn.instance, new Runnable() {
				@Override
				public void run() {
					player.spigot().respawn();
					player.setFoodLevel(FastRespawn.instance.getConfig().getInt("settings.food-level-at-respawn"));
					player.setHealth(FastRespawn.instance.getConfig().getInt("settings.hearts-at-respawn"));
					player.setExhaustion(4);
					player.setSaturation(20);
					player.setFireTicks(0);
					if (FastRespawn.instance.getConfig().getBoolean("enable-wait-after-respawn")) {
						// 300 ticks is 15 seconds of blindness, at amplifier 1.
						player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 300, 1));
						Events.death.add(player);
						// The delay is in ticks: time-before-move seconds times 20, so 3 seconds
						// gives 60 ticks.
						Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(FastRespawn.instance, new Runnable() {
							@Override
							public void run() {
								Events.death.remove(player);
								// Removes every active effect, not only the blindness.
								for (PotionEffect effect : player.getActivePotionEffects())
			    					player.removePotionEffect(effect.getType());							}
						}, FastRespawn.instance.getConfig().getInt("settings.time-before-move") * 20);
					}

					FastRespawn.delayMessage(player);

				}
			} , 4);
			// This runs at once, before the scheduled respawn; drops are cleared only when
			// enable-drops-on-death is false.
			if (FastRespawn.instance.getConfig().getBoolean("enable-drops-on-death"))
				return;
			e.getDrops().clear();
		}
	}

	@EventHandler
	public void onMove(PlayerMoveEvent event) {
		Player player = event.getPlayer();
		if (death.contains(player)) {
			event.setCancelled(true);
		}
	}

}
