package org.bukkit.plugin;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Bukkit API: plugin.yml as the server reads it.
 */
public class PluginDescriptionFile {

	public final String main;
	private final String version;
	public final Map<String, Command> commands = new HashMap<>();

	public PluginDescriptionFile(InputStream in) {
		Map<String, Object> yml = new Yaml().load(in);
		main = (String) yml.get("main");
		// A missing version gives "null" here; Bukkit rejects such a plugin.yml.
		version = String.valueOf(yml.get("version"));
		if(yml.get("commands") instanceof Map) {
			for(Map.Entry<?, ?> entry : ((Map<?, ?>) yml.get("commands")).entrySet()) {
				Command command = new Command();
				command.usage = (String) ((Map<?, ?>) entry.getValue()).get("usage");
				commands.put((String) entry.getKey(), command);
			}
		}
	}

	public String getVersion() {
		return version;
	}
}
