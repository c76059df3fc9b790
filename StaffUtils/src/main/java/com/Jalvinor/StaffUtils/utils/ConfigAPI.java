/*
 * Reads the prefix and message texts from the plugin config once, in the constructor, and hands
 * them out coloured. The chat-clear text is stored raw so each call can insert the player's name
 * first.
 */
package com.Jalvinor.StaffUtils.utils;

import com.Jalvinor.StaffUtils.StaffUtils;

import org.bukkit.entity.Player;

public class ConfigAPI {

	private StaffUtils plugin;
	private API Api;
	private String prefix;
	private String chatclear;
	private String nopermission;

	public String getPrefix() {
		return prefix;
	}

	public String getNoPermissionMsg() {
		return nopermission;
	}

	public String getChatClearMsg(Player player) {
		// The name is substituted before colouring, e.g. "&a%player% cleared chat" for Steve
		// becomes "&aSteve cleared chat" and is then coloured.
		String message = chatclear.replaceAll("%player%", player.getName());
		return Api.colour(message);
	}

	public ConfigAPI(StaffUtils plugin) {
		this.plugin = plugin;
		this.Api = new API(plugin);
		this.prefix = Api.colour(plugin.getConfig().getString("Prefix"));
		this.chatclear = plugin.getConfig().getString("Messages.chat-clear");
		this.nopermission = Api.colour(plugin.getConfig().getString("Messages.no-permission"));
	}
}
