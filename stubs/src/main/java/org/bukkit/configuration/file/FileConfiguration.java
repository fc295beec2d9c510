// Stand-in.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	/**
	 * Paths are flat keys here, whereas Bukkit walks '.'-separated sections.
	 */
	public final Map<String, Object> values = new HashMap<>();

	public void addDefault(String path, Object value) { values.putIfAbsent(path, value); }
	public void set(String path, Object value) { values.put(path, value); }
	public String getString(String path) { return (String) values.get(path); }
	public int getInt(String path) { return values.get(path) instanceof Number number ? number.intValue() : 0; }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(values.get(path)); }
}
