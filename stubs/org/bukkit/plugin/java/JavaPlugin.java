package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Stand-in for the Bukkit API: a plugin's main class, given its plugin.yml by the server.
 */
public abstract class JavaPlugin {

	public PluginDescriptionFile description;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	/**
	 * Null for a command that plugin.yml does not declare.
	 */
	public Command getCommand(String name) {
		return description.commands.get(name);
	}
}
