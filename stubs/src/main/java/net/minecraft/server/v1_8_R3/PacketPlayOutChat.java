// Stand-in.
package net.minecraft.server.v1_8_R3;

public record PacketPlayOutChat(IChatBaseComponent component, byte position) {
}
