package com.Jalvinor.StaffUtils.utils;

import com.Jalvinor.StaffUtils.StaffUtils;
import com.Jalvinor.StaffUtils.commands.PlayerKick;
import com.Jalvinor.StaffUtils.listeners.ChatLockedListener;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class API {

	private StaffUtils plugin;

	public API(StaffUtils plugin) {
		this.plugin = plugin;
	}

	/**
	 * Turns & colour codes into the server's colour codes.
	 */
	public String colour(String message) {
		return ChatColor.translateAlternateColorCodes('&', message);
	}

	public void sendMessage(Player player, String message) {
		player.sendMessage(colour(message));
	}

	/**
	 * Writes the default config.yml into the data folder when none is there.
	 */
	public void registerConfig() {
		plugin.saveDefaultConfig();
	}

	/**
	 * Clear chat and lock chat are reached only through /staffutils.
	 */
	public void registerCommands() {
		plugin.getCommand("staffutils").setExecutor(plugin.getStaffUtilsCommandInstance());
		plugin.getCommand("kick").setExecutor(new PlayerKick(plugin));
	}

	public void registerEvents() {
		plugin.getServer().getPluginManager().registerEvents(new ChatLockedListener(plugin), plugin);
	}
}
