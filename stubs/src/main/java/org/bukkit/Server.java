// Stand-in for the Minecraft server.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;

import org.bukkit.event.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements PluginManager {
	record Task(Runnable runnable, long due, long period) {}

	final String bukkitVersion;
	final List<Listener> listeners = new ArrayList<>();
	final Map<Integer, Task> tasks = new TreeMap<>();
	int lastId;
	long now;

	public Server(String bukkitVersion) {
		this.bukkitVersion = bukkitVersion;
		Bukkit.server = this;
	}

	public String getBukkitVersion() { return bukkitVersion; }
	/**
	 * Returns the server itself, where Bukkit returns a separate BukkitScheduler.
	 */
	public Server getScheduler() { return this; }
	public PluginManager getPluginManager() { return this; }
	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

	public JavaPlugin loadPlugin(String path) throws Exception {
		var loader = new URLClassLoader(new URL[] { new File(path).toURI().toURL() }, getClass().getClassLoader());
		String main = new Yaml().<Map<String, String>>load(loader.findResource("plugin.yml").openStream()).get("main");
		var plugin = (JavaPlugin) loader.loadClass(main).getConstructor().newInstance();
		URL config = loader.findResource("config.yml");
		// Top-level config.yml values go straight into the config, while Bukkit uses the jar's
		// copy only as defaults.
		if (config != null) plugin.getConfig().values.putAll(new Yaml().load(config.openStream()));
		plugin.onEnable();
		return plugin;
	}

	/**
	 * Handlers run in registration order with priority ignored, unlike Bukkit, which orders them
	 * by EventPriority.
	 */
	public void callEvent(Object event) throws Exception {
		for (Listener listener : listeners)
			for (var method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable runnable, long delay) { return scheduleSyncRepeatingTask(plugin, runnable, delay, -1); }
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable runnable, long delay, long period) {
		tasks.put(++lastId, new Task(runnable, now + delay, period));
		return lastId;
	}
	public void cancelTask(int id) { tasks.remove(id); }

	public void tick(int ticks) {
		while (ticks-- > 0) {
			now++;
			for (int id : new ArrayList<>(tasks.keySet())) {
				Task task = tasks.get(id);
				if (task == null || task.due > now) continue;
				tasks.remove(id);
				if (task.period >= 0) tasks.put(id, new Task(task.runnable, now + task.period, task.period));
				task.runnable.run();
			}
		}
	}

	public static void main(String[] jars) throws Exception {
		Server server = new Server("1.8.8-R0.1-SNAPSHOT");
		for (String jar : jars) server.loadPlugin(jar);
		var player = new org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer();
		player.name = "Steve";
		player.location = new Location(-3.2, 70, 12.5);
		player.permissions.addAll(List.of("lastdeath.use", "fastrespawn.use"));
		var drops = new ArrayList<>(List.of("DIAMOND"));
		server.callEvent(new org.bukkit.event.entity.PlayerDeathEvent(player, drops));
		server.tick(40);
		System.out.println("Drops left: " + drops + "\nFood: " + player.food + ", health: " + player.health + "\nChat: " + player.messages);
		for (Object packet : player.packets) System.out.println("Action bar: " + packet.getClass().getName() + " " + packet);
	}
}
