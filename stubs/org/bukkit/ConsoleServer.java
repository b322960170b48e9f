package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for a Minecraft server (none is served here): loads the plugin that plugin.yml names
 * and plays the lines typed on its console (see README.md).
 */
public class ConsoleServer {

	static JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				run(line);
			} catch (Exception e) {
				System.out.println(e);
			}
		}
		plugin.onDisable();
	}

	public static void start() throws Exception {
		new File("plugins").mkdir();
		PluginDescriptionFile description = new PluginDescriptionFile(ConsoleServer.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.main).getDeclaredConstructor().newInstance();
		plugin.description = description;
		plugin.onEnable();
	}

	public static void run(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		String[] rest = Arrays.copyOfRange(words, 1, words.length);
		switch(words[0]) {
		case "":
			return;
		case "join":
			Player player = new Player(rest[0]);
			Bukkit.online.put(rest[0], player);
			Bukkit.joined.put(rest[0], player.getUniqueId());
			return;
		case "quit":
			Bukkit.online.remove(rest[0]);
			return;
		case "kill":
			LivingEntity victim = Bukkit.online.containsKey(rest[0]) ? Bukkit.online.get(rest[0]) : new LivingEntity(UUID.randomUUID());
			victim.killer = rest.length > 1 ? Bukkit.online.get(rest[1]) : null;
			Bukkit.getPluginManager().callEvent(new EntityDeathEvent(victim));
			return;
		case "as":
			if(Bukkit.online.containsKey(rest[0])) {
				command(Bukkit.online.get(rest[0]), Arrays.copyOfRange(rest, 1, rest.length));
			} else {
				System.out.println(rest[0] + " is not online.");
			}
			return;
		default:
			command(Bukkit.getConsoleSender(), words);
		}
	}

	private static void command(CommandSender sender, String[] words) {
		// Lookup is exact, so STATS is unknown here, while Bukkit lowercases the typed label and
		// also matches aliases.
		Command command = words.length == 0 ? null : plugin.getCommand(words[0]);
		if(command == null) {
			System.out.println("Unknown command: " + String.join(" ", words));
		} else if(!command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			// The usage is sent as written; Bukkit replaces <command> with the label and sends one
			// message per line.
			sender.sendMessage(command.usage);
		}
	}
}
