/*
 * Wraps Bukkit's kick, disconnecting a player and showing them the given text as the reason.
 */
package com.Jalvinor.StaffUtils.utils;

import com.Jalvinor.StaffUtils.StaffUtils;

import org.bukkit.entity.Player;

public class PlayerAPI {

	private StaffUtils plugin;

	public PlayerAPI(StaffUtils plugin) {
		this.plugin = plugin;
	}

	public void kickPlayer(Player player, String msg) {
		player.kickPlayer(msg);
	}

}
