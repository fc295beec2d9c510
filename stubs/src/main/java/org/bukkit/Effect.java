// Stand-in.
package org.bukkit;

public enum Effect {
	PARTICLE_SMOKE
}
