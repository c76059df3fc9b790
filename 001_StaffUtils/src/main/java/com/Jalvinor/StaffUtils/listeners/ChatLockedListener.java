package com.Jalvinor.StaffUtils.listeners;

import com.Jalvinor.StaffUtils.StaffUtils;
import com.Jalvinor.StaffUtils.commands.LockChat;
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
		this.Api = new API(plugin);
		this.ConfigApi = new ConfigAPI(plugin);
	}

	/**
	 * This handler may run off the main thread. It only reads the static lock flag and cancels the
	 * event.
	 */
	@EventHandler
	public void playerChat(AsyncPlayerChatEvent event) {
		Player player = event.getPlayer();
		boolean chatLock = LockChat.chatLock;
		if (chatLock) {
			// Holders of StaffUtils.Chat.LockBypass can chat normally while chat is locked.
			if (player.hasPermission("StaffUtils.Chat.LockBypass")) {
				return;
			} else {
				Api.sendMessage(
						player,
						ConfigApi.getPrefix()
								+ "Chat is currently locked. During this period, no messages can be sent.");
				// Cancelling stops the message from going out. The sender sees only the notice
				// above.
				event.setCancelled(true);
			}
		}
	}

}
