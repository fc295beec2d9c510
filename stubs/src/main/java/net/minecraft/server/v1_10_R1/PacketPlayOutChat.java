// Stand-in.
package net.minecraft.server.v1_10_R1;

public record PacketPlayOutChat(IChatBaseComponent component, byte position) {
}
