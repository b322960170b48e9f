/*
 * Turns each player death into stats: the victim always gets a death, and a kill is credited only
 * when the killer is a player; deaths of other entities change nothing.
 */
package de.pelralin.stats.listener;

import de.pelralin.stats.manager.StatsManager;

import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class Kill_stats_Listener implements Listener{

	@EventHandler
	public void onKill(EntityDeathEvent e) {
		
		if(e.getEntity() instanceof Player) {
			// For a death by a mob, fall or other non-player cause getKiller is null or not a
			// Player, so only the death is recorded.
			if(!(e.getEntity().getKiller() instanceof Player)) {
				StatsManager.addDeaths(e.getEntity().getUniqueId());
				return;
			}
		}else {
			// only player deaths are counted
			return;
		}
		
		Player p = (Player) e.getEntity();
		Player killer = e.getEntity().getKiller();

		UUID uuidp = p.getUniqueId();
		UUID uuidk = killer.getUniqueId();
		
		StatsManager.addDeaths(uuidp);
		StatsManager.addKill(uuidk);
	}
}
