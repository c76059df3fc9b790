/*
 * Toggles a chat lock kept in a static flag: a sender with StaffUtils.Chat.Lock flips it and every
 * online player is told the new state, while ChatLockedListener reads the same flag to cancel
 * chat.
 */
package com.Jalvinor.StaffUtils.commands;

import com.Jalvinor.StaffUtils.StaffUtils;
import com.Jalvinor.StaffUtils.utils.API;
import com.Jalvinor.StaffUtils.utils.ConfigAPI;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatLock implements CommandExecutor {
	
	private StaffUtils plugin;
	private ConfigAPI ConfigApi;
	private API Api;
	
	public ChatLock(StaffUtils plugin) {
		this.plugin = plugin;
		ConfigApi = new ConfigAPI(plugin);
		Api = new API(plugin);
	}

	/**
	 * This is static so every ChatLock instance and ChatLockedListener share one flag. StaffUtils
	 * and StaffUtilsCommand each construct their own ChatLock. It is volatile, as chat threads read it.
	 */
	public static volatile boolean chatLock = false;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		String prefix = ConfigApi.getPrefix();
		String nopermission = ConfigApi.getNoPermissionMsg();
		
		Player player = (Player) sender;
		
		// Without the permission the flag stays unchanged, and only the sender hears back.
		if (!player.hasPermission("StaffUtils.Chat.Lock")) {
			Api.sendMessage(player, prefix + nopermission);
			return true;
		}
		// Each call flips the flag, so false becomes true (locked) and true becomes false. The
		// sender is also online, so they get both their own confirmation and the broadcast line.
		if (chatLock == true) {
			chatLock = false;
			Api.sendMessage(player, prefix + "You have unlocked the chat.");
			for (Player p : Bukkit.getOnlinePlayers()) {
				Api.sendMessage(p, prefix + "Chat has been unlocked.");
			}
			return true;
		} else {
			chatLock = true;
			Api.sendMessage(player, prefix + "You have locked the chat.");
			for (Player p : Bukkit.getOnlinePlayers()) {
				Api.sendMessage(p, prefix + "Chat has been locked.");
			}
			return true;
		}
	}

}
