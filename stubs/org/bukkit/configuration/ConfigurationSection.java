// Stand-in for Bukkit's configuration: dotted paths into the nested maps of a YAML file.
package org.bukkit.configuration;

import java.util.*;

@SuppressWarnings("unchecked")
public class ConfigurationSection {
	public final Map<String, Object> map;
	public ConfigurationSection(Map<String, Object> map) { this.map = map; }
	public Object get(String path) {
		Object value = map;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
		return value;
	}
	public boolean contains(String path) { return get(path) != null; }
	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		return value instanceof Map ? new ConfigurationSection((Map<String, Object>) value) : null;
	}
	/**
	 * The deep argument is ignored here; in Bukkit, true also lists every nested path.
	 */
	public Set<String> getKeys(boolean deep) { return map.keySet(); }
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = map;
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(section.get(keys[i]) instanceof Map)) section.put(keys[i], new LinkedHashMap<>());
			section = (Map<String, Object>) section.get(keys[i]);
		}
		section.put(keys[keys.length - 1], value);
	}
}
