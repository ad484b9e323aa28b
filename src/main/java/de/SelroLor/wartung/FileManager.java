/*
 * Holds the plugin's config file and its parsed YAML as static state shared by the command and
 * both listeners. cfg is loaded once, when the class is first used, and createFile fills in
 * defaults only when no file exists yet.
 */
package de.SelroLor.wartung;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {

	/**
	 * The path is resolved against the server's working directory, giving
	 * plugins/Wartungen/config.yml.
	 */
	public static File file = new File("plugins//Wartungen//", "config.yml");
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public static void createFile() {
		// An existing file is kept as it is, and missing keys are not merged into it.
		if (file.exists())
			return;
		new File("plugins//Wartungen").mkdir();
		try {
			cfg.set("Wartungen", false);
			cfg.set("MOTD.Line.one", "&aServer.de &6Dein Minecraft Server &8[&e1.8.x&8]");
			cfg.set("MOTD.Line.two", "&cWir sind momentan in &4&lwartungen");
			// Players is the maximum player count shown in server list pings while maintenance is
			// on.
			cfg.set("Players", 1);
			cfg.set("Noperm", "Prefix&7>> &4Dazu hast du kein Recht.");
			cfg.set("toggle", "Prefix&7>> &7Du hast Wartungen auf %status% &7gestellt.");
			cfg.set("Kick.line.one", "&4wartungsarbeiten");
			cfg.set("Kick.line.two", "&cWir sind in Wartungen bis &7:");
			cfg.set("Kick.line.three", "&aDein Datum ");
			cfg.save(file);
			file.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
}
