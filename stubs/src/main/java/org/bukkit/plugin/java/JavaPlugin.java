// Stand-in for Bukkit's JavaPlugin: answers the commands that plugin.yml declares.
package org.bukkit.plugin.java;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

	private final Map<String, Command> commands = new HashMap<>();
	private final YamlConfiguration description = description();

	public static YamlConfiguration description() {
		return YamlConfiguration.loadConfiguration(new InputStreamReader(JavaPlugin.class.getResourceAsStream("/plugin.yml"), StandardCharsets.UTF_8));
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Command getCommand(String name) {
		// Matches only exact names under commands; unlike Bukkit, plugin.yml aliases do not
		// resolve.
		return description.contains("commands." + name) ? commands.computeIfAbsent(name, n -> new Command()) : null;
	}
}
