// Stand-in for Bukkit's Player, not the real API: an online player whose messages are printed.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Collection;
import java.util.Set;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private final Set<String> permissions;
	private final PrintStream out;
	private final Collection<Player> online;

	public Player(String name, Set<String> permissions, PrintStream out, Collection<Player> online) {
		this.name = name;
		this.permissions = permissions;
		this.out = out;
		this.online = online;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}

	// The player leaves the server and sees the reason.
	public void kickPlayer(String reason) {
		online.remove(this);
		out.println("[" + name + "] Kicked: " + reason);
	}
}
