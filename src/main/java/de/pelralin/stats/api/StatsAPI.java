/*
 * Static facade for other plugins: each method passes its arguments straight to the matching
 * StatsManager method, so reads and writes share the same YAML-backed data and each adder or
 * setter saves the file at once.
 */
package de.pelralin.stats.api;

import de.pelralin.stats.manager.StatsManager;

import java.util.UUID;

public class StatsAPI {
	
	public static void addKills(UUID uuid) {
		StatsManager.addKill(uuid);
	}
	
	public static int getKills(UUID uuid) {
		return StatsManager.getKills(uuid);
	}
	
	public static void setKills(UUID uuid, int kills) {
		StatsManager.setKills(uuid, kills);
	}
	public static void addDeaths(UUID uuid) {
		StatsManager.addDeaths(uuid);
	}
	
	public static int getDeaths(UUID uuid) {
		return StatsManager.getDeaths(uuid);
	}
	
	public static void setDeaths(UUID uuid,int deaths) {
		StatsManager.setDeaths(uuid, deaths);
	}
	
	public static int getKD(UUID uuid) {
		return StatsManager.getKD(uuid);
	}
	
	public static boolean isRegisterd(UUID uuid) {
		return StatsManager.isRegistert(uuid);
	}

}
