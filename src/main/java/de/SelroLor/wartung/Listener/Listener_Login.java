/*
 * Refuses logins while the maintenance flag is set, for any player without Wartung.bypass. The
 * refusal shows the three configured kick lines, each with & turned into §.
 */
package de.SelroLor.wartung.Listener;

import de.SelroLor.wartung.FileManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class Listener_Login implements Listener {

	@EventHandler
	public void onLogin(PlayerLoginEvent e) {
		Player p = e.getPlayer();
		// The flag is read on each login, so a toggle takes effect without a reload.
		if (FileManager.cfg.getBoolean("Wartungen")) {
			if (!p.hasPermission("Wartung.bypass")) {
				String msg1 = FileManager.cfg.getString("Kick.line.one");
				msg1 = msg1.replaceAll("&", "§");
				String msg2 = FileManager.cfg.getString("Kick.line.two");
				msg2 = msg2.replaceAll("&", "§");
				String msg3 = FileManager.cfg.getString("Kick.line.three");
				msg3 = msg3.replaceAll("&", "§");
				// KICK_OTHER refuses the login before the player joins.
				e.disallow(PlayerLoginEvent.Result.KICK_OTHER, msg1 + "\n" + msg2 + "\n" + msg3);
			}
		}
	}

}
