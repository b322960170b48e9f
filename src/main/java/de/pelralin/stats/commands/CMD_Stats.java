/*
 * Handles /stats: with no argument a player sees their own kills, deaths and K/D; with one
 * argument the sender sees the named player's stats, looked up online first and then as an offline
 * player; any other argument count gets a usage line.
 */
package de.pelralin.stats.commands;

import de.pelralin.stats.manager.StatsManager;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Stats implements CommandExecutor{
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(args.length==0) {
			// The console and other non-player senders have no UUID of their own to look up, so
			// they get a refusal instead.
			if(!(sender instanceof Player)) {
				sender.sendMessage("§8[§eStats§8] §cYou dont have stats...");
				return true;
			} 

			Player p = (Player) sender;
			if(StatsManager.isRegistert(p.getUniqueId())) {
				p.sendMessage("§8[]==========[§eStats from "+p.getName()+"§8]==========[]");
				p.sendMessage("§eYour Kills§7: §e"+StatsManager.getKills(p.getUniqueId()));
				p.sendMessage("§eYour Deaths§7: §e"+StatsManager.getDeaths(p.getUniqueId()));
				p.sendMessage("§eYour K/D§7: §e"+StatsManager.getKD(p.getUniqueId()));
				p.sendMessage("§8[]==========[§eStats from "+p.getName()+"§8]==========[]");
			} else {
				p.sendMessage("§8[§eStats§8] §cYou dont have stats yet.");
			}
		}else if(args.length==1) {
			
			// Bukkit.getPlayer matches online players only, so names of offline players fall
			// through to the else branch.
			Player tar = Bukkit.getPlayer(args[0]);
			
			// Online targets skip the isRegistert check, so an online player with no stats shows
			// Kills 0, Deaths 0 and K/D -1, the values StatsManager returns for unregistered
			// UUIDs.
			if(tar!=null) {
				sender.sendMessage("§8[]==========[§eStats from "+tar.getName()+"§8]==========[]");
				sender.sendMessage("§eKills§7: §e"+StatsManager.getKills(tar.getUniqueId()));
				sender.sendMessage("§eDeaths§7: §e"+StatsManager.getDeaths(tar.getUniqueId()));
				sender.sendMessage("§eK/D§7: §e"+StatsManager.getKD(tar.getUniqueId()));
				sender.sendMessage("§8[]==========[§eStats from "+tar.getName()+"§8]==========[]");
			}else {
				UUID uuid = Bukkit.getOfflinePlayer(args[0]).getUniqueId();
	
				if(uuid==null) {
					sender.sendMessage("§8[§eStats§8] §cThat Player does not exists!");
					return true;
				}
				
				if(StatsManager.isRegistert(uuid)) {
					// The typed name is used in the header because no Player object exists for an
					// offline target.
					sender.sendMessage("§8[]==========[§eStats from "+args[0]+"§8]==========[]");
					sender.sendMessage("§eKills§7: §e"+StatsManager.getKills(uuid));
					sender.sendMessage("§eDeaths§7: §e"+StatsManager.getDeaths(uuid));
					sender.sendMessage("§eK/D§7: §e"+StatsManager.getKD(uuid));
					sender.sendMessage("§8[]==========[§eStats from "+args[0]+"§8]==========[]");
				}else {
					sender.sendMessage("§8[§eStats§8] §cThat Player dont have stats yet.");
				}
			}
			
		}else {
			sender.sendMessage("§8[§eStats§8] §cUsage: /stats <Player>");
		}
		// Returning true in every branch keeps Bukkit from printing the plugin.yml usage text;
		// wrong argument counts are answered by the else branch above.
		return true;
	}
}
