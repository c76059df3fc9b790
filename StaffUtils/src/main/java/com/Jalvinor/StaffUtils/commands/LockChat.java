package com.Jalvinor.StaffUtils.commands;

import com.Jalvinor.StaffUtils.StaffUtils;
import com.Jalvinor.StaffUtils.utils.API;
import com.Jalvinor.StaffUtils.utils.ConfigAPI;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LockChat implements CommandExecutor {

	private StaffUtils plugin;
	private ConfigAPI ConfigApi;
	private API Api;

	public LockChat(StaffUtils plugin) {
		this.plugin = plugin;
		this.ConfigApi = new ConfigAPI(plugin);
		this.Api = new API(plugin);
	}

	/**
	 * This flag is shared by every LockChat instance and read by ChatLockedListener. It starts
	 * unlocked and resets to false when the class loads. It is volatile, as chat threads read it.
	 */
	public static volatile boolean chatLock = false;

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		String prefix = ConfigApi.getPrefix();
		String nopermission = ConfigApi.getNoPermissionMsg();
		Player player = (Player) sender;
		if (!player.hasPermission("StaffUtils.Chat.Lock")) {
			Api.sendMessage(player, prefix + nopermission);
			return true;
		}
		// Each permitted call flips the lock, confirms to the sender, then tells all online
		// players the new state.
		if (chatLock) {
			chatLock = false;
			Api.sendMessage(player, prefix + "You have unlocked the chat.");
			// The sender is online too, so they get both their own confirmation and the
			// broadcast.
			for (Player p : Bukkit.getOnlinePlayers()) {
				Api.sendMessage(p, prefix + "Chat has been unlocked.");
			}
			return true;
		}
		chatLock = true;
		Api.sendMessage(player, prefix + "You have locked the chat.");
		for (Player p : Bukkit.getOnlinePlayers()) {
			Api.sendMessage(p, prefix + "Chat has been locked.");
		}
		return true;
	}

}
