/*
 * Keeps per-player kills and deaths in one YAML file under plugins/Stats, held in a static
 * configuration. Each player lives under their UUID with registerd, kills and deaths keys; getters
 * return 0 and K/D returns -1 unless registerd is true. Every setter updates the in-memory config
 * and saves the whole file.
 */
package de.pelralin.stats.manager;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.bukkit.configuration.file.YamlConfiguration;

public class StatsManager {
	
    public static void main(String[] args) {
        int i = 0;
        i++;
        System.out.println(i);
 
    }

	public static File folder = new File("plugins/Stats/");
	public static File file = new File("plugins/Stats/stats.yml");
	
	/**
	 * Loaded once when the class initialises; nothing here reloads it, so later edits to stats.yml
	 * on disk are not seen.
	 */
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	public static void setUpFiles() {
		
		if(!folder.exists()) {
			folder.mkdir();
		}
		
		if(!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static void saveFiles() {
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	// -1 for unregistered players, 0 when kills or deaths are zero
	public static int getKD(UUID uuid) {

		if(isRegistert(uuid)) {
			// Zero deaths returns 0 instead of dividing by zero; zero kills also gives 0.
			if(getKills(uuid)==0||getDeaths(uuid)==0) {
				return 0;
			}else {
				// Integer division truncates: 7 kills and 2 deaths give 3, and 1 kill with 3
				// deaths gives 0.
				return cfg.getInt(uuid+".kills")/cfg.getInt(uuid+".deaths");
			}
		}
		
		return -1;
	}
	
	public static void addKill(UUID uuid) {
	
		if(isRegistert(uuid)){
			setKills(uuid, getKills(uuid)+1);
		}else {
			setKills(uuid, 1);
			cfg.set(uuid+".registerd", true);
			saveFiles();
		}
	}
	
	public static void setKills(UUID uuid,int kills) {
		
		if(isRegistert(uuid)) {
			cfg.set(uuid+".kills", kills);
		}else {
			cfg.set(uuid+".registerd", true);
			// With the flag now set, the recursive call takes the first branch, so it recurses
			// exactly once.
			setKills(uuid, kills);
		}
		
		saveFiles();
	}
	
	public static int getKills(UUID uuid) {
		if(isRegistert(uuid)) {
			return cfg.getInt(uuid+".kills");
		}
		
		return 0;
	}
	
	public static void addDeaths(UUID uuid) {

		if(isRegistert(uuid)) {
			setDeaths(uuid, getDeaths(uuid)+1);
		}else {
			cfg.set(uuid+".registerd", true);
			setDeaths(uuid, 1);
			saveFiles();
		}
	}
	
	/**
	 * Registers the player, as setKills does, so the deaths set are read back.
	 */
	public static void setDeaths(UUID uuid,int deaths) {
		cfg.set(uuid+".registerd", true);
		cfg.set(uuid+".deaths", deaths);
		saveFiles();
	}
	
	public static int getDeaths(UUID uuid) {
		
		if(isRegistert(uuid)) {
			return cfg.getInt(uuid+".deaths");
		}
		
		return 0;
	}
	
	public static boolean isRegistert(UUID uuid) {
		return cfg.getBoolean(uuid+".registerd");
	}
	
}
