/*
 * Command handler that clears the chat for a sender who holds StaffUtils.Chat.Clear; anyone else
 * gets the configured prefix and no-permission message.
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

public class ChatClear implements CommandExecutor {

	private StaffUtils plugin;
	private ChatAPI ChatApi;
	private API Api;
	private ConfigAPI ConfigApi;
	
	public ChatClear(StaffUtils plugin) {
		this.plugin = plugin;
		ChatApi = new ChatAPI(plugin);
		Api = new API(plugin);
		ConfigApi = new ConfigAPI(plugin);
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player player = (Player) sender;
		String prefix = ConfigApi.getPrefix();
		String nopermission = ConfigApi.getNoPermissionMsg();
		
		// A denied sender gets the prefix plus the no-permission text, and the method returns
		// true, so no usage text is shown.
		if (!player.hasPermission("StaffUtils.Chat.Clear")) {
			Api.sendMessage(player, prefix + nopermission);
			return true;
		}
		// When StaffUtilsCommand calls this, returning false has no effect, because that
		// dispatcher ignores the result and always returns true itself.
		ChatApi.clearChat(player);
		return false;		
	}

}
