/*
 * Sends the sender five colour-coded lines listing the plug-in's commands, with the configured
 * prefix on the header; API translates the & codes on each send.
 */
package com.Jalvinor.StaffUtils.commands;

import com.Jalvinor.StaffUtils.StaffUtils;
import com.Jalvinor.StaffUtils.utils.API;
import com.Jalvinor.StaffUtils.utils.ConfigAPI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Lists the plug-in's commands. StaffUtilsCommand reaches it for /staffutils and /staffutils help,
 * and always passes a Player as sender.
 */
public class HelpMenu implements CommandExecutor {

	private StaffUtils plugin;
	private API Api;
	private ConfigAPI ConfigApi;

	public HelpMenu(StaffUtils plugin) {
		this.plugin = plugin;
		Api = new API(plugin);
		ConfigApi = new ConfigAPI(plugin);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The cast throws ClassCastException for a console sender, so any caller must check for a
		// Player first.
		Player player = (Player) sender;
		Api.sendMessage(player, ConfigApi.getPrefix() + "&6&lStaffUtils commands:");
		Api.sendMessage(player, "&c/staffutils help &7- shows this menu.");
		Api.sendMessage(player, "&c/staffutils clearchat &7- clears the chat for everyone.");
		Api.sendMessage(player, "&c/staffutils lockchat &7- locks or unlocks the chat.");
		Api.sendMessage(player, "&c/kick <player> <reason> &7- kicks a player with a reason.");
		// Returning true keeps the server from also sending the command's usage text.
		return true;
	}

}
