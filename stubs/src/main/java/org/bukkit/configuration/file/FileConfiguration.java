// Stand-in for Bukkit's FileConfiguration, not the real API: values read from YAML, with defaults.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {

	private final Map<?, ?> values;
	private final FileConfiguration defaults;

	public FileConfiguration(Map<?, ?> values, FileConfiguration defaults) {
		this.values = values;
		this.defaults = defaults;
	}

	// A dotted path such as "Messages.chat-clear" walks into nested sections.
	public String getString(String path) {
		Object value = values;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		if (value == null) {
			return defaults == null ? null : defaults.getString(path);
		}
		return value.toString();
	}
}
