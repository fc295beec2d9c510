// Stand-in.
package org.bukkit.craftbukkit.v1_8_R3.entity;

public class CraftPlayer extends org.bukkit.entity.Player {
	/**
	 * Returns itself, not the server's EntityPlayer as in CraftBukkit.
	 */
	public CraftPlayer getHandle() { return this; }
}
