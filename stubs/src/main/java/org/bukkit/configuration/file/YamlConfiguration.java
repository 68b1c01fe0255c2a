// Stands in for the Bukkit server API; written for this project, since no registry serves it.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

/**
 * Reads and writes the values as block-style YAML; an empty map saves as {} here, while Bukkit
 * writes nothing.
 */
public class YamlConfiguration extends FileConfiguration {

	@Override
	@SuppressWarnings("unchecked")
	protected Map<String, Object> loadFromString(String text) throws InvalidConfigurationException {
		Object values;
		try {
			values = new Yaml().load(text);
		} catch (YAMLException e) {
			throw new InvalidConfigurationException(e);
		}
		if (values == null) {
			return new LinkedHashMap<>();
		}
		if (!(values instanceof Map)) {
			throw new InvalidConfigurationException(new YAMLException("Not a map of values: " + text));
		}
		return (Map<String, Object>) values;
	}

	@Override
	protected String saveToString(Map<String, Object> values) {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(options).dump(values);
	}
}
