// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.Objects;

public class FileConfiguration extends HashMap<String, Object> {

	/**
	 * Flat key lookup, unlike Bukkit, which splits paths at dots.
	 */
	public String getString(String path) {
		return Objects.toString(get(path), null);
	}
}
