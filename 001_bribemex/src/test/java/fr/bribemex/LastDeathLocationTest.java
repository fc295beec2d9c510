/*
 * Drives the death-location plugin through the stub server: join starts a server for one Bukkit
 * version, loads the plugin from target/classes and joins a player holding lastdeath.use at (-3.2,
 * 64, 5.9), while command runs /lastdeath, advances one tick and returns the newest packet sent to
 * the player. join must run before command, which uses the plugin that join sets.
 */
package fr.bribemex;

import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.junit.Test;

public class LastDeathLocationTest {
	Server server;
	LastDeathLocation plugin;
	Player player = new CraftPlayer();

	void join(String version) throws Exception {
		server = new Server(version);
		plugin = (LastDeathLocation) server.loadPlugin("target/classes");
		player.location = new Location(-3.2, 64, 5.9);
		player.permissions.add("lastdeath.use");
		server.callEvent(new PlayerJoinEvent(player));
	}

	Object command(String... args) {
		plugin.onCommand(player, null, "lastdeath", args);
		server.tick(1);
		return player.packets.get(player.packets.size() - 1);
	}

	@Test
	public void deathShowsFlooredBlock() throws Exception {
		join("1.8");
		server.callEvent(new PlayerDeathEvent(player, null));
		server.callEvent(new PlayerDeathEvent(player, null));
		server.tick(21);
		assertEquals(2, player.packets.size());
		assertEquals(player.packets.get(1), command("on"));
		// Location's block getters floor -3.2 to -4 and 5.9 to 5; the position=2 text comes from
		// the packet record's printed form.
		assertTrue(player.packets.get(1).toString().contains("X:§e-4, §6§lY:§e64, §6§lZ:§e5\"}], position=2"));
	}

	@Test
	public void commandTogglesBar() throws Exception {
		join("1.8");
		Player first = player;
		command("on");
		player = new CraftPlayer();
		player.permissions.add("lastdeath.use");
		command("on");
		player = first;
		server.tick(20);
		assertTrue(command("on").toString().contains("X:§e0, §6§lY:§e0, §6§lZ:§e0"));
		command("off");
		server.tick(40);
		assertEquals(3, player.packets.size());
		command();
		player.permissions.clear();
		command();
		assertEquals("[§a§lTry §a/lastdeath on/off]", player.messages.toString());
	}

	@Test
	public void barUsesServerVersion() throws Exception {
		// Each join builds a fresh Server whose version makes Tools.sendActionBar pick the 1.9 or
		// 1.10 sender; the test has no asserts, so it passes as long as nothing throws.
		player = new org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer();
		join("1.9.4");
		command("on");
		player = new org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer();
		join("1.10.2");
		command("on");
	}
}
