package com.Jalvinor.StaffUtils.commands;

import com.Jalvinor.StaffUtils.StaffUtils;
import com.Jalvinor.StaffUtils.utils.API;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Dispatcher for the main command. No arguments or "help" shows the help menu, while "clearchat"
 * and "lockchat" go to their executors.
 */
public class StaffUtilsCommand implements CommandExecutor {

	private StaffUtils plugin;
	private ClearChat Cc;
	private HelpMenu Hm;
	private API Api;
	private LockChat Lc;

	public StaffUtilsCommand(StaffUtils plugin) {
		this.plugin = plugin;
		this.Cc = new ClearChat(plugin);
		this.Hm = new HelpMenu(plugin);
		this.Api = new API(plugin);
		this.Lc = new LockChat(plugin);
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The subcommand executors cast the sender to Player, so non-players are turned away here
		// first.
		if (!(sender instanceof Player)) {
			sender.sendMessage(Api.colour(" &c&l<!> You need to be a player in order to do this command"));
			return true;
		}

		Player player = (Player) sender;
		if (args.length == 0) {
			Hm.onCommand(player, cmd, label, args);
		}
		// Words match regardless of case. Unknown words or a second argument reach no branch and
		// do nothing.
		if (args.length == 1) {
			if (args[0].equalsIgnoreCase("clearchat")) {
				Cc.onCommand(player, cmd, label, args);
			}
			if (args[0].equalsIgnoreCase("lockchat")) {
				Lc.onCommand(player, cmd, label, args);
			}
			if (args[0].equalsIgnoreCase("help")) {
				Hm.onCommand(player, cmd, label, args);
			}
		}

		return false;
	}
}
