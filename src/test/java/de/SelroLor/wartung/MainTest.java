/*
 * Runs the maintenance plugin against the stub server: one Main is enabled once after its config
 * file is deleted, and player messages and kicks are captured from System.out. The plugin, config
 * and captured output carry over between tests in any order, so tests that depend on the Wartungen
 * flag set it on FileManager.cfg first. Results are read from events, the online map, printed text
 * or the config reloaded from disk.
 */
package de.SelroLor.wartung;

import static org.bukkit.event.player.PlayerLoginEvent.Result.*;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerLoginEvent;
import org.junit.BeforeClass;
import org.junit.Test;

public class MainTest {

	/**
	 * Expected kick text: stored & colour codes, as in &aDein Datum, appear here as §.
	 */
	static final String KICK = "§4wartungsarbeiten\n§cWir sind in Wartungen bis §7:\n§aDein Datum ";
	/**
	 * Never cleared, so printed() also matches text printed by earlier tests.
	 */
	static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	static final Main main = new Main();

	@BeforeClass
	public static void start() throws Exception {
		new File("plugins/Wartungen/config.yml").delete();
		// Set before onEnable so every stub Player message and kick lands in out; UTF-8 keeps the
		// § codes intact.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		main.onEnable();
	}

	static boolean wartung(Player sender) throws Exception {
		main.getCommand("wartung").execute(sender, "wartung", new String[0]);
		// Reads the file, not cfg, so the result proves the toggle was saved.
		return YamlConfiguration.loadConfiguration(FileManager.file).getBoolean("Wartungen");
	}

	static boolean printed(String text) throws Exception {
		return out.toString("UTF-8").contains(text);
	}

	@Test
	public void firstStartWritesDefaults() {
		YamlConfiguration saved = YamlConfiguration.loadConfiguration(FileManager.file);
		assertEquals(1, saved.getInt("Players"));
		assertEquals("&aDein Datum ", saved.getString("Kick.line.three"));
	}

	@Test
	public void toggleKicksPlayersWithoutBypassAndSaves() throws Exception {
		FileManager.cfg.set("Wartungen", false);
		Player admin = new Player("admin", "Wartung.toggle");
		Bukkit.join(new Player("alice"));
		Bukkit.join(new Player("bob", "Wartung.bypass"));
		assertTrue(wartung(admin));
		assertTrue(printed("admin: Prefix§7>> §7Du hast Wartungen auf §aEnabled"));
		assertTrue(printed("alice kicked: " + KICK));
		assertFalse(Bukkit.online.containsKey("alice"));
		assertTrue(Bukkit.online.containsKey("bob"));
		assertFalse(wartung(admin));
		assertTrue(printed("admin: Prefix§7>> §7Du hast Wartungen auf §cDisabled"));
	}

	@Test
	public void toggleWithoutPermissionOnlyAnswersNoperm() throws Exception {
		FileManager.cfg.set("Wartungen", true);
		wartung(new Player("bob", "Wartung.bypass"));
		assertTrue(printed("bob: Prefix§7>> §4Dazu hast du kein Recht."));
		assertTrue(FileManager.cfg.getBoolean("Wartungen"));
	}

	@Test
	public void loginIsRefusedDuringMaintenanceWithoutBypass() {
		FileManager.cfg.set("Wartungen", true);
		PlayerLoginEvent carol = Bukkit.join(new Player("carol"));
		assertEquals(KICK_OTHER, carol.getResult());
		assertEquals(KICK, carol.getKickMessage());
		assertEquals(ALLOWED, Bukkit.join(new Player("dave", "Wartung.bypass")).getResult());
		FileManager.cfg.set("Wartungen", false);
		assertEquals(ALLOWED, Bukkit.join(new Player("carol")).getResult());
		for (boolean on : new boolean[] { true, false }) {
			FileManager.cfg.set("Wartungen", on);
			PlayerLoginEvent banned = new PlayerLoginEvent(new Player("eve", "Wartung.bypass"));
			// Eve has bypass but is already refused; in both modes the plugin must leave that
			// refusal in place.
			banned.disallow(KICK_OTHER, "banned");
			Bukkit.getPluginManager().callEvent(banned);
			assertEquals(KICK_OTHER, banned.getResult());
		}
	}

	@Test
	public void pingShowsConfigDuringMaintenanceOnly() {
		FileManager.cfg.set("Wartungen", true);
		assertEquals("§aServer.de §6Dein Minecraft Server §8[§e1.8.x§8]\n§cWir sind momentan in §4§lwartungen", Bukkit.ping().getMotd());
		// 1 is the default Players value; with maintenance off the stub's own MOTD and 20 slots
		// stay unchanged.
		assertEquals(1, Bukkit.ping().getMaxPlayers());
		FileManager.cfg.set("Wartungen", false);
		assertEquals("A Minecraft Server", Bukkit.ping().getMotd());
		assertEquals(20, Bukkit.ping().getMaxPlayers());
	}
}
