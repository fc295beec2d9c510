/*
 * Tests the fast respawn plugin on a 1.8 stub server: die grants a permission and fires a death
 * carrying the shared one-DIAMOND drop list, and moveCancelled reports whether the plugin
 * cancelled a move event.
 */
package fr.bribemex;

import static org.junit.Assert.*;

import java.util.*;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.junit.Test;

public class FastRespawnTest {
	Server server = new Server("1.8");
	Player player = new Player();
	List<String> drops = new ArrayList<>(Arrays.asList("DIAMOND"));

	void die(String permission) throws Exception {
		player.permissions.add(permission);
		server.callEvent(new PlayerDeathEvent(player, drops));
	}

	boolean moveCancelled() throws Exception {
		PlayerMoveEvent move = new PlayerMoveEvent(player);
		server.callEvent(move);
		return move.cancelled;
	}

	@Test
	public void respawnsThenMessageThenMoves() throws Exception {
		server.loadPlugin("target/classes");
		die("fastrespawn.use");
		// The respawn lands after tick 3 and no later than tick 23, with drops cleared and food
		// and health at 20, and the message follows at tick 24.
		server.tick(3);
		assertFalse(player.respawned);
		server.tick(20);
		assertTrue(drops.isEmpty() && player.respawned && player.food == 20 && player.health == 20 && player.messages.isEmpty());
		server.tick(1);
		assertEquals("[§aYou are back!]", player.messages.toString());
		// Moves stay cancelled under one potion effect through tick 103, and both end at tick 104.
		server.tick(79);
		assertTrue(moveCancelled() && player.effects.size() == 1);
		server.tick(1);
		assertFalse(moveCancelled() || player.effects.size() > 0);
	}

	@Test
	public void dropsStayIfEnabledOrNotPermitted() throws Exception {
		server.loadPlugin("target/classes").getConfig().set("enable-drops-on-death", true);
		die("fastrespawn.use");
		player = new Player();
		die("none");
		server.tick(9);
		assertTrue(drops.size() == 1 && !player.respawned);
	}
}
