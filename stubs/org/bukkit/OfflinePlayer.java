package org.bukkit;

import java.util.UUID;

/**
 * Stand-in for the Bukkit API: a player who may be offline.
 */
public interface OfflinePlayer {

	UUID getUniqueId();
}
