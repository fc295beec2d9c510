// Stand-in.
package net.minecraft.server.v1_8_R3;

public record IChatBaseComponent(String json) {
	public static class ChatSerializer {
		/**
		 * Keeps the JSON unparsed, unlike the server, which parses it.
		 */
		public static IChatBaseComponent a(String json) { return new IChatBaseComponent(json); }
	}
}
