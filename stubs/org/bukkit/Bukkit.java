package org.bukkit;

import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/**
 * Stand-in for the Bukkit API's server access (no registry here serves it): the players that
 * ConsoleServer lets join, its console and its plugin manager.
 */
public final class Bukkit {

	static final Map<String, Player> online = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	static final Map<String, UUID> joined = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private static final CommandSender console = message -> System.out.println(message);
	private static final PluginManager pluginManager = new PluginManager();

	public static CommandSender getConsoleSender() {
		return console;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static Player getPlayer(String name) {
		return online.get(name);
	}

	/**
	 * The UUID is null for a name that has not joined since the server started. Names are matched
	 * in any case, as in Minecraft.
	 */
	public static OfflinePlayer getOfflinePlayer(String name) {
		// Unlike Bukkit, an unknown name gets a null UUID here.
		return () -> joined.get(name);
	}
}
