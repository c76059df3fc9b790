/*
 * Clears chat by sending each online player 100 empty lines and then the configured clear notice.
 * Players holding StaffUtils.Chat.ClearBypass only get the notice, plus a note that their chat was
 * kept.
 */
package com.Jalvinor.StaffUtils.utils;

import com.Jalvinor.StaffUtils.StaffUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class ChatAPI {

	private StaffUtils plugin;
	private API Api;
	private ConfigAPI ConfigApi;

	public ChatAPI(StaffUtils plugin) {
		this.plugin = plugin;
		this.Api = new API(plugin);
		this.ConfigApi = new ConfigAPI(plugin);
	}

	public void clearChat(Player player) {
		String prefix = ConfigApi.getPrefix();
		String chatclear = ConfigApi.getChatClearMsg(player);
		for (Player p : Bukkit.getOnlinePlayers()) {
			if (!p.hasPermission("StaffUtils.Chat.ClearBypass")) {
				for (int counter = 0; counter < 100; counter++) {
					p.sendMessage("");
				}
				p.sendMessage(Api.colour(prefix + chatclear));
			} else {
				// The note is appended before colouring, so its & codes are translated along with
				// the rest of the text.
				p.sendMessage(Api.colour(prefix + chatclear + " &6&lSince you have sufficient permission, "
						+ "chat has not been cleared for you."));
			}
		}
	}
}
