/*
 * Handles the kick command: a player with StaffUtils.Player.KickPlayer names an online target
 * exactly and gives a reason. The reason is joined from the remaining arguments and passed to the
 * player helper's kick, and the sender is then sent a confirmation.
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

public class PlayerKick implements CommandExecutor {
	
	private StaffUtils plugin;
	private API Api;
	private PlayerAPI PlayerApi;
	private ConfigAPI ConfigApi;
	

	public PlayerKick(StaffUtils plugin) {
		this.plugin = plugin;
		Api = new API(plugin);
		PlayerApi = new PlayerAPI(plugin);
		ConfigApi = new ConfigAPI(plugin);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Console and other non-player senders are refused here, before the cast below.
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
			}

			// The command needs at least a target name and one reason word; with fewer, the method
			// reaches return false, and Bukkit answers that by showing the command's usage.
			if (args.length >= 2) {
				Player target = Bukkit.getPlayerExact(args[0]);
				if (target != null) {

					// Custom Kick Message
					StringBuilder sb = new StringBuilder();
					// Arguments after the name are joined with spaces and the trailing space is
					// trimmed, so "kick someone spam again" gives the reason "spam again".
					for (int i = 1; i < args.length; i++) {
						sb.append(args[i]).append(" ");
					}
					String kickMsg = sb.toString().trim();
					PlayerApi.kickPlayer(target, kickMsg);
					player.sendMessage(prefix + Api.colour("&6You have kicked &c" + target.getName() + "&6."));
					return true;
				}
				player.sendMessage(prefix + Api.colour(" &c" + args[0] + " is offline!"));
			}
		}
		return false;
	}

}
