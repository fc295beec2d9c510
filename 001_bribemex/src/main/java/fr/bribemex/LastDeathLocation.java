/*
 * Remembers where each player last died and shows those coordinates in their action bar, re-sent
 * every second. On death the block coordinates are written to the plugin config under the player's
 * name and a repeating task is started. The /lastdeath command reads the same config keys to start
 * the display again with "on" or stop it with "off". barTasks keeps each player's scheduler task
 * id, and Tools.cancelTask is called before every new task is scheduled.
 */
package fr.bribemex;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class LastDeathLocation extends JavaPlugin implements Listener{
	static Plugin instance;
	/**
	 * Each player's action bar task id.
	 */
	static HashMap<Player, Integer> barTasks = new HashMap<>();
	
	public void onEnable() {
		instance = this;
		this.getConfig().addDefault("bar-message", "&6&lX:&e{x}, &6&lY:&e{y}, &6&lZ:&e{z}");
		this.saveConfig();
		
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		final Player player = e.getEntity().getPlayer();
		int x = player.getLocation().getBlockX();
		int y = player.getLocation().getBlockY();
		int z = player.getLocation().getBlockZ();
		// Keys are the player's name plus ".x", ".y" and ".z", so one config section per name
		// holds the three values. Saving right away keeps the location across restarts.
		getConfig().set(player.getName() + ".x", x);
		getConfig().set(player.getName() + ".y", y);
		getConfig().set(player.getName() + ".z", z);
		this.saveConfig();
		Tools.cancelTask(player);
		// Example: a death at 10, 64, -5 turns the default template into "&6&lX:&e10, &6&lY:&e64,
		// &6&lZ:&e-5", and each & then becomes the section-sign colour prefix.
		final String msg = this.getConfig().getString("bar-message").replace("{x}", x + "").replace("{y}",y + "").replace("{z}",z + "").replace("&", "§");
		// Re-send the action bar every second so it stays visible
		barTasks.put(player, Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
            @Override
            public void run() {
                // msg is built once before the task is scheduled, so the bar keeps showing this
                // death's coordinates until the task is replaced.
                Tools.sendActionBar(player, msg);
               }
          }, 0L, 20L));
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player player = e.getPlayer();
		// A player with no recorded death therefore reads 0, 0, 0 when they run /lastdeath on.
		getConfig().addDefault(player.getName() + ".x", 0);
		getConfig().addDefault(player.getName() + ".y", 0);
		getConfig().addDefault(player.getName() + ".z", 0);
		this.saveConfig();
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Returning false makes Bukkit reply with the command's usage message, which is what
		// console senders get.
		if(!(sender instanceof Player)) return false;
		final Player player = ((Player)sender).getPlayer();
		// These are read before the label and arguments are checked, so they are looked up even
		// for "off" or for no arguments.
		int x = this.getConfig().getInt(player.getName() + ".x");
		int y = this.getConfig().getInt(player.getName() + ".y");
		int z = this.getConfig().getInt(player.getName() + ".z");
		if(label.equalsIgnoreCase("lastdeath")) {
			if(!player.hasPermission("lastdeath.use")) return false;
			if(args.length==0) {
				Tools.sendColored(player, "&a&lTry &a/lastdeath on/off");
			}
			if(args.length==1 && args[0].equalsIgnoreCase("on")) {
				// The message is rebuilt from the stored coordinates the same way as on death, so
				// "on" restores the last saved location.
				final String msg = this.getConfig().getString("bar-message").replace("{x}", x + "").replace("{y}",y + "").replace("{z}",z + "").replace("&", "§");
				Tools.cancelTask(player);
				barTasks.put(player, Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
		            @Override
		            public void run() {
		                Tools.sendActionBar(player, msg);
		               }
		          }, 0L, 20L));
			}
			if(args.length==1 && args[0].equalsIgnoreCase("off")) {
				Tools.cancelTask(player);
			}
		}
		// Any player who gets this far gets true, even with arguments other than on or off, which
		// then do nothing.
		return true;
	}
}
