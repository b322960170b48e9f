package org.bukkit.entity;

import java.util.UUID;

/**
 * Stand-in for the Bukkit API: a player or a mob, with the player who killed it, if any.
 */
public class LivingEntity {

	private final UUID uuid;
	public Player killer;

	public LivingEntity(UUID uuid) {
		this.uuid = uuid;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public Player getKiller() {
		return killer;
	}
}
