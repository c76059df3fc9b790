/*
 * Blocks chat while ChatLock's shared flag is set, cancelling each message from players who lack
 * StaffUtils.Chat.LockBypass and telling them why.
 */
package com.Jalvinor.StaffUtils.listeners;

import com.Jalvinor.StaffUtils.StaffUtils;
import com.Jalvinor.StaffUtils.commands.ChatLock;
import com.Jalvinor.StaffUtils.utils.API;
import com.Jalvinor.StaffUtils.utils.ConfigAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatLockedListener implements Listener {
	
	private StaffUtils plugin;
	private API Api;
	private ConfigAPI ConfigApi;
	
	public ChatLockedListener(StaffUtils plugin) {
		this.plugin = plugin;
		Api = new API(plugin);
		ConfigApi = new ConfigAPI(plugin);
	}
	
	@EventHandler
	public void playerChat(AsyncPlayerChatEvent event) {
		Player player = event.getPlayer();

		if (ChatLock.chatLock == true && !player.hasPermission("StaffUtils.Chat.LockBypass")) {
			Api.sendMessage(player, ConfigApi.getPrefix() + "Chat is currently locked. During this period, no messages can be sent.");
			event.setCancelled(true);
		}
	}

}
