/*
 * Plugin entry point. onEnable stores the instance, writes the default config if none exists,
 * registers the ping and login listeners, and binds the wartung command.
 */
package de.SelroLor.wartung;

import de.SelroLor.wartung.Commands.CMD_Wartung;
import de.SelroLor.wartung.Listener.Listener_Login;
import de.SelroLor.wartung.Listener.Listener_Ping;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Set in onEnable, so it is null before the plugin is enabled.
	 */
	private static Main instance;

	@Override
	public void onEnable() {
		instance = this;
		// On a first start, cfg was loaded from an absent file, and createFile fills that same
		// object, so the listeners see the defaults.
		FileManager.createFile();
		registerEvents(Bukkit.getPluginManager());
		registerCommands();
	}

	@Override
	public void onDisable() {

	}

	public static Main getInstance() {
		return instance;
	}

	private void registerCommands() {
		// The command must be declared in plugin.yml, otherwise getCommand returns null.
		getCommand("wartung").setExecutor(new CMD_Wartung());
	}

	private void registerEvents(PluginManager pm) {
		pm.registerEvents(new Listener_Ping(), this);
		pm.registerEvents(new Listener_Login(), this);
	}

}
