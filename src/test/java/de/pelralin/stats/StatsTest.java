/*
 * Drives the Stats plugin end to end through ConsoleServer: start() clears the stats file, starts
 * the server once and keeps what enabling printed, then each test plays console lines and checks
 * the printed text or the saved stats.yml, or calls StatsAPI directly. Everything printed goes to
 * one shared buffer that run() returns and empties, so each check sees only its own output. All
 * tests share the server, players and file, so they use distinct player names or random UUIDs.
 */
package de.pelralin.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.pelralin.stats.api.StatsAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ConsoleServer;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs in target/ (see pom.xml), through the server stand-in as a console user would.
 */
public class StatsTest {

	private static final File FILE = new File("plugins/Stats/stats.yml");
	private static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private static String enabled;

	@BeforeClass
	public static void start() throws Exception {
		// The folder can only be deleted once the file is gone, so enabling has to create both
		// again.
		Files.deleteIfExists(FILE.toPath());
		Files.deleteIfExists(FILE.getParentFile().toPath());
		// UTF-8 here and in run() keeps the § colour codes intact.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		ConsoleServer.start();
		// With no lines given, this only collects what enabling printed.
		enabled = run();
	}

	private static String run(String... lines) throws Exception {
		for(String line : lines) {
			ConsoleServer.run(line);
		}
		String printed = out.toString("UTF-8");
		out.reset();
		return printed;
	}

	@Test
	public void enablingReadsPluginYmlAndCreatesTheFile() throws Exception {
		assertTrue(enabled, enabled.matches("(?s).*Stats System enabled!\n.*Version: \\d.*"));
		assertTrue(FILE.isFile());
		assertEquals("§8[§eStats§8] §cYou dont have stats...\n", run("stats"));
	}

	@Test
	public void deathsAndKillsAreCountedAndSaved() throws Exception {
		// Lee kills Kim, Lee dies with no killer, and Lee kills a mob (Zombie is not online). The
		// asserts expect 1 death each and only 1 kill for Lee, so the mob kill is not counted.
		run("join Kim", "join Lee", "kill Kim Lee", "kill Lee", "kill Zombie Lee");
		UUID kim = Bukkit.getPlayer("Kim").getUniqueId(), lee = Bukkit.getPlayer("Lee").getUniqueId();
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(FILE);
		assertEquals(1, cfg.getInt(kim + ".deaths"));
		assertEquals(0, cfg.getInt(kim + ".kills"));
		assertEquals(1, cfg.getInt(lee + ".deaths"));
		assertEquals(1, cfg.getInt(lee + ".kills"));
		assertTrue(cfg.getBoolean(lee + ".registerd"));
	}

	@Test
	public void statsCommand() throws Exception {
		run("join Ann", "join Ben", "join Cid", "kill Ann Ben", "quit Ann", "join Dan", "quit Dan");
		assertTrue(run("as Ben stats").contains("[Ben] §eYour Kills§7: §e1\n[Ben] §eYour Deaths§7: §e0\n[Ben] §eYour K/D§7: §e0\n"));
		assertEquals("[Cid] §8[§eStats§8] §cYou dont have stats yet.\n", run("as Cid stats"));
		assertTrue(run("stats Ben").contains("§eKills§7: §e1\n"));
		assertTrue(run("stats Cid").contains("§eK/D§7: §e-1\n"));
		String ann = run("stats ann");
		assertTrue(ann, ann.startsWith("§8[]==========[§eStats from ann§8]") && ann.contains("§eDeaths§7: §e1\n"));
		assertEquals("§8[§eStats§8] §cThat Player dont have stats yet.\n", run("stats Dan"));
		assertEquals("§8[§eStats§8] §cThat Player does not exists!\n", run("stats Nobody"));
		assertEquals("§8[§eStats§8] §cUsage: /stats <Player>\n", run("stats Ann Ben"));
	}

	@Test
	public void api() {
		UUID uuid = UUID.randomUUID(), other = UUID.randomUUID();
		assertFalse(StatsAPI.isRegisterd(uuid));
		assertEquals(-1, StatsAPI.getKD(uuid));
		StatsAPI.addKills(uuid);
		assertTrue(StatsAPI.isRegisterd(uuid));
		assertEquals(0, StatsAPI.getKD(uuid));
		StatsAPI.setKills(uuid, 7);
		StatsAPI.setDeaths(uuid, 1);
		StatsAPI.addDeaths(uuid);
		assertEquals(7, StatsAPI.getKills(uuid));
		// 7 kills over 2 deaths gives 3, so K/D is rounded down; with no deaths it is 0.
		assertEquals(3, StatsAPI.getKD(uuid));
		StatsAPI.setDeaths(other, 5);
		assertEquals(5, StatsAPI.getDeaths(other));
		assertEquals(0, StatsAPI.getKD(other));
	}
}
