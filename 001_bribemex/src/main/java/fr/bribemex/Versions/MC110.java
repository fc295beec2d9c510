/*
 * Sends text to a player's action bar through the v1_10_R1 server internals. Colour codes are
 * translated, the text is wrapped in a JSON chat component, and a chat packet is written straight
 * to the player's connection.
 */
package fr.bribemex.Versions;

import net.minecraft.server.v1_10_R1.IChatBaseComponent;
import net.minecraft.server.v1_10_R1.PacketPlayOutChat;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class MC110 {
	public static void sendActionBarB110(Player p, String msg) {
		  CraftPlayer player = ((CraftPlayer)p);
		  // Uses the Bukkit ChatColor here.
		  String s = ChatColor.translateAlternateColorCodes('&', msg);
	      IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + s + "\"}");
	      // Chat position 2 is the action bar
	      PacketPlayOutChat bar = new PacketPlayOutChat(icbc, (byte)2);
		  // The cast above works only when p is a CraftPlayer from this server build.
		  player.getHandle().playerConnection.sendPacket(bar);
	  }
}
