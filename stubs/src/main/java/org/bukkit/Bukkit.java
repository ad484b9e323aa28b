// Stand-in for the Bukkit server; main is a console that runs the plugin.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {

	public static final Map<String, Player> online = new LinkedHashMap<>();
	private static final PluginManager pluginManager = new PluginManager();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static Collection<Player> getOnlinePlayers() {
		// Returns a copy rather than Bukkit's live view, so a caller can kick players while
		// looping over it.
		return new ArrayList<>(online.values());
	}

	public static PlayerLoginEvent join(Player p) {
		PlayerLoginEvent e = new PlayerLoginEvent(p);
		pluginManager.callEvent(e);
		if (e.getResult() == PlayerLoginEvent.Result.ALLOWED)
			online.put(p.getName(), p);
		return e;
	}

	public static ServerListPingEvent ping() {
		// Every ping starts from this fixed MOTD and 20 slots, not from server settings.
		ServerListPingEvent e = new ServerListPingEvent("A Minecraft Server", 20);
		pluginManager.callEvent(e);
		return e;
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName(JavaPlugin.description().getString("main")).newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split(" +"), rest = Arrays.copyOfRange(w, Math.min(2, w.length), w.length);
			if (w[0].equals("ping")) {
				ServerListPingEvent e = ping();
				System.out.println(e.getMotd() + "\nmax players: " + e.getMaxPlayers());
			} else if (w[0].equals("join") && w.length > 1) {
				PlayerLoginEvent e = join(new Player(w[1], rest));
				System.out.println(online.containsKey(w[1]) ? w[1] + " joined" : e.getKickMessage());
			} else if (!online.containsKey(w[0]))
				System.out.println(w[0] + " is not online");
			else {
				Command c = w.length > 1 ? plugin.getCommand(w[1]) : null;
				if (c == null)
					System.out.println("Unknown command");
				else
					c.execute(online.get(w[0]), w[1], rest);
			}
		}
		plugin.onDisable();
	}
}
