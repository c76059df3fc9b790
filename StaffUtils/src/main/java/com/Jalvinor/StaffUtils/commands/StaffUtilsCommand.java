/*
 * Dispatches the base staff command by its first argument to the chat clear, chat lock and help
 * handlers, passing the same sender, command, label and arguments through; only player senders are
 * served.
 */
package com.Jalvinor.StaffUtils.commands;

import com.Jalvinor.StaffUtils.StaffUtils;
import com.Jalvinor.StaffUtils.utils.API;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffUtilsCommand implements CommandExecutor {

	private StaffUtils plugin;
	private ChatClear Cc;
	private HelpMenu Hm;
	private API Api;
	private ChatLock Lc;
	
	public StaffUtilsCommand(StaffUtils plugin) {
		this.plugin = plugin;
		Cc = new ChatClear(plugin);
		Hm = new HelpMenu(plugin);
		Api = new API(plugin);
		Lc = new ChatLock(plugin);
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (!(sender instanceof Player)) {
			sender.sendMessage(Api.colour(" &c&l<!> You need to be a player in order to do this command"));
			return true;
		}
		Player player = (Player) sender;
		
		// With no arguments the help handler runs, the same as with "help"; with two or more
		// arguments nothing is dispatched.
		if (args.length == 0) {
			Hm.onCommand(player, cmd, label, args);
		}
		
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
		// This always returns true, so Bukkit never prints usage, even for an unknown subcommand
		// that did nothing.
		return true;
	}

}
