/*
 * Toggles the "Wartungen" maintenance flag in the shared config, saves it, and tells the sender
 * the new state. When maintenance is switched on, every online player without Wartung.bypass is
 * kicked. Messages come from config templates, with each & turned into the § color code and
 * %status% filled in.
 */
package de.SelroLor.wartung.Commands;

import de.SelroLor.wartung.FileManager;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Wartung implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender.hasPermission("Wartung.toggle")) {
			// getBoolean returns false for a missing key, so the first toggle on a config without
			// the key switches maintenance on.
			if (FileManager.cfg.getBoolean("Wartungen")) {
				FileManager.cfg.set("Wartungen", false);
				try {
					// The listeners read the in-memory cfg, so they see the new value at once even
					// if saving to disk fails.
					FileManager.cfg.save(FileManager.file);
				} catch (IOException e) {
					e.printStackTrace();
				}
				String msg = FileManager.cfg.getString("toggle");
				msg = msg.replaceAll("&", "§");
				// With the default template, "&7Du hast Wartungen auf %status% &7gestellt."
				// becomes "§7Du hast Wartungen auf §cDisabled §7gestellt."
				msg = msg.replaceAll("%status%", "§cDisabled");
				sender.sendMessage(msg);
				return true;
			} else if (!FileManager.cfg.getBoolean("Wartungen")) {
				FileManager.cfg.set("Wartungen", true);
				try {
					FileManager.cfg.save(FileManager.file);
				} catch (IOException e) {
					e.printStackTrace();
				}
				String msg = FileManager.cfg.getString("toggle");
				msg = msg.replaceAll("&", "§");
				msg = msg.replaceAll("%status%", "§aEnabled");
				sender.sendMessage(msg);
				// Listener_Login only refuses new logins, so players who are already online must
				// be removed here, using the same three-line kick text.
				for (Player all : Bukkit.getOnlinePlayers()) {
					if (!all.hasPermission("Wartung.bypass")) {
						String msg1 = FileManager.cfg.getString("Kick.line.one");
						msg1 = msg1.replaceAll("&", "§");
						String msg2 = FileManager.cfg.getString("Kick.line.two");
						msg2 = msg2.replaceAll("&", "§");
						String msg3 = FileManager.cfg.getString("Kick.line.three");
						msg3 = msg3.replaceAll("&", "§");
						all.kickPlayer(msg1 + "\n" + msg2 + "\n" + msg3);
					}
				}
				return true;
			} else {
				return true;
			}
		} else {
			// Senders without Wartung.toggle get the Noperm text instead, and the & replacement
			// runs only when that key exists.
			String noperm = FileManager.cfg.getString("Noperm");
			if (noperm != null)
				noperm = noperm.replaceAll("&", "§");
			sender.sendMessage(noperm);
			return true;
		}
	}

}
