/*
 * While maintenance is on, replaces the server list entry's maximum player count with Players and
 * its MOTD with the two configured lines. Otherwise the ping is left untouched.
 */
package de.SelroLor.wartung.Listener;

import de.SelroLor.wartung.FileManager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class Listener_Ping implements Listener {

	@EventHandler
	public void onPing(ServerListPingEvent e) {
		if (FileManager.cfg.getBoolean("Wartungen")) {
			e.setMaxPlayers(FileManager.cfg.getInt("Players"));
			e.setMotd(FileManager.cfg.getString("MOTD.Line.one").replaceAll("&", "§") + "\n"+ FileManager.cfg.getString("MOTD.Line.two").replaceAll("&", "§"));
		}
	}
}
