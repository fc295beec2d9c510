/*
 * Sends text to a player's action bar through the v1_8_R3 server internals. Colour codes are
 * translated, the text is wrapped in a JSON chat component, and a chat packet is written straight
 * to the player's connection.
 */
package fr.bribemex.Versions;

import net.md_5.bungee.api.ChatColor;
import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class MC18 {
	public static void sendActionBarB18(Player p, String msg) {
		CraftPlayer player = ((CraftPlayer)p);
        // Uses the BungeeCord ChatColor here.
        String s = ChatColor.translateAlternateColorCodes('&', msg);
        IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + s + "\"}");
        // Chat position 2 is the action bar
        PacketPlayOutChat bar = new PacketPlayOutChat(icbc, (byte)2);
        // The cast above works only when p is a CraftPlayer from this build.
        player.getHandle().playerConnection.sendPacket(bar);
	}
}
