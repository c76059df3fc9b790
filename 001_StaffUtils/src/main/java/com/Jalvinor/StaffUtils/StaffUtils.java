package com.Jalvinor.StaffUtils;

import com.Jalvinor.StaffUtils.commands.LockChat;
import com.Jalvinor.StaffUtils.commands.StaffUtilsCommand;
import com.Jalvinor.StaffUtils.utils.API;
import com.Jalvinor.StaffUtils.utils.ChatAPI;
import com.Jalvinor.StaffUtils.utils.ConfigAPI;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point. It holds one instance of each helper, and other classes reach them through
 * the getters below.
 */
public class StaffUtils extends JavaPlugin {

	private API Api;
	private ChatAPI Capi;
	private StaffUtilsCommand Suc;
	private ConfigAPI ConfigApi;
	private LockChat Lc;
	
	public API getAPI(){
		return Api;
	}
	public ChatAPI getChatAPI(){
		return Capi;
	}
	public StaffUtilsCommand getStaffUtilsCommand(){
		return Suc;
	}
	public ConfigAPI getConfigAPI(){
		return ConfigApi;
	}
	public LockChat getLockChat(){
		return Lc;
	}

	/**
	 * All helpers are created before the register calls run, so the getters already return values
	 * while those calls execute.
	 */
	public void onEnable() {
		Api = new API(this);
		Capi = new ChatAPI(this);
		Suc = new StaffUtilsCommand(this);
		ConfigApi = new ConfigAPI(this);
		Lc = new LockChat(this);
		Api.registerConfig();
		Api.registerCommands();
		Api.registerEvents();
	}

	public void onDisable() {

	}
}
