/*
 * Plugin entry point: on enable it logs a banner with the version from the plugin description,
 * wires the stats command and the kill/death listener, then makes sure the stats folder and file
 * exist; on disable it only logs.
 */
package de.pelralin.stats;

import de.pelralin.stats.commands.CMD_Stats;
import de.pelralin.stats.listener.Kill_stats_Listener;
import de.pelralin.stats.manager.StatsManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class StatsMain extends JavaPlugin{
	
	@Override
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage("§8[§eStats§8] §aStats System enabled!");
		Bukkit.getConsoleSender().sendMessage("§8[§eStats§8] §aVersion: "+getDescription().getVersion());
		// getCommand returns null when "stats" is not declared in plugin.yml, so that declaration
		// is required for this line.
		getCommand("stats").setExecutor(new CMD_Stats());
		Bukkit.getPluginManager().registerEvents(new Kill_stats_Listener(), this);
		StatsManager.setUpFiles();
	}
	
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§8[§eStats§8] §cStats System disabled!");
		Bukkit.getConsoleSender().sendMessage("§8[§eStats§8] §aVersion: "+getDescription().getVersion());
	}

}
