/*
 * Handles the chat-clear command. A sender holding StaffUtils.Chat.Clear has ChatAPI blank every
 * online player's chat. Anyone else gets the configured prefix and no-permission text.
 */
package com.Jalvinor.StaffUtils.commands;

import com.Jalvinor.StaffUtils.StaffUtils;
import com.Jalvinor.StaffUtils.utils.API;
import com.Jalvinor.StaffUtils.utils.ChatAPI;
import com.Jalvinor.StaffUtils.utils.ConfigAPI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClearChat implements CommandExecutor {

	private StaffUtils plugin;
	private ChatAPI ChatApi;
	private API Api;
	private ConfigAPI ConfigApi;

	/**
	 * ConfigAPI reads its texts when it is constructed, so this executor keeps the config values
	 * present at its creation.
	 */
	public ClearChat(StaffUtils plugin) {
		this.plugin = plugin;
		this.ChatApi = new ChatAPI(plugin);
		this.Api = new API(plugin);
		this.ConfigApi = new ConfigAPI(plugin);
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player player = (Player) sender;
		String prefix = ConfigApi.getPrefix();
		String nopermission = ConfigApi.getNoPermissionMsg();
		// Permission is checked before ChatAPI is called, so a denied sender changes no one's
		// chat.
		if (!player.hasPermission("StaffUtils.Chat.Clear")) {
			Api.sendMessage(player, prefix + nopermission);
			return true;
		}
		ChatApi.clearChat(player);
		return false;
	}
}
