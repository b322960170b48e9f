package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

/**
 * Stand-in for the Bukkit API: an online player. The UUID comes from the name in any case, so it
 * is the same at every start; messages are printed with the name in front.
 */
public class Player extends LivingEntity implements CommandSender, OfflinePlayer {

	private final String name;

	public Player(String name) {
		super(UUID.nameUUIDFromBytes(name.toLowerCase().getBytes(StandardCharsets.UTF_8)));
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
