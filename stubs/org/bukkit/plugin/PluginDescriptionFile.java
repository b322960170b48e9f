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
		version = String.valueOf(yml.get("version"));
		if(yml.get("commands") instanceof Map) {
			for(Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
				commands.put((String) name, new Command());
			}
		}
	}

	public String getVersion() {
		return version;
	}
}
