/*
 * Handles the kick command. A player holding StaffUtils.Player.KickPlayer names an online target
 * and a reason, the reason words are joined into one message, and PlayerAPI disconnects the target
 * with it. Non-player senders are refused, and the sender is told either that the kick happened or
 * that the name is offline.
 */
package com.Jalvinor.StaffUtils.commands;

import com.Jalvinor.StaffUtils.StaffUtils;
import com.Jalvinor.StaffUtils.utils.API;
import com.Jalvinor.StaffUtils.utils.ConfigAPI;
import com.Jalvinor.StaffUtils.utils.PlayerAPI;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KickPlayer implements CommandExecutor {

	private StaffUtils plugin;
	private API Api;
	private PlayerAPI PlayerApi;
	private ConfigAPI ConfigApi;

	public KickPlayer(StaffUtils plugin) {
		this.plugin = plugin;
		this.Api = new API(plugin);
		this.PlayerApi = new PlayerAPI(plugin);
		this.ConfigApi = new ConfigAPI(plugin);
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Api.colour(" &c&l<!> You need to be a player in order to do this command"));
			return true;
		}
		Player player = (Player) sender;
		String prefix = ConfigApi.getPrefix();
		String nopermission = ConfigApi.getNoPermissionMsg();

		if (cmd.getName().equalsIgnoreCase("kick")) {
			if (!player.hasPermission("StaffUtils.Player.KickPlayer")) {
				player.sendMessage(prefix + nopermission);
				return true;
			} else if (args.length >= 2) {
				Player target = Bukkit.getPlayerExact(args[0]);
				if (target != null) {
					StringBuilder sb = new StringBuilder();
					// Words from index 1 onward are joined with spaces and then trimmed, e.g.
					// [Steve, being, rude] gives "being rude".
					for (int i = 1; i < args.length; i++) {
						sb.append(args[i]).append(" ");
					}
					String kickMsg = sb.toString().trim();
					PlayerApi.kickPlayer(target, kickMsg);
					player.sendMessage(prefix + Api.colour("&6You have kicked &c" + target.getName() + "&6."));
					return true;
				} else {
					player.sendMessage(prefix + Api.colour(" &c" + args[0] + " is offline!"));
				}
			}
		}
		return false;
	}

}
