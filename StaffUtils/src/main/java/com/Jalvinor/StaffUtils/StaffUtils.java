/*
 * Plugin entry point that, on enable, builds one of each helper, exposes them through getters, and
 * then has the API helper register config, commands and events.
 */
package com.Jalvinor.StaffUtils;

import com.Jalvinor.StaffUtils.commands.ChatLock;
import com.Jalvinor.StaffUtils.commands.StaffUtilsCommand;
import com.Jalvinor.StaffUtils.utils.API;
import com.Jalvinor.StaffUtils.utils.ChatAPI;
import com.Jalvinor.StaffUtils.utils.ConfigAPI;

import org.bukkit.plugin.java.JavaPlugin;

public class StaffUtils extends JavaPlugin {
	
	private API Api;
	private ChatAPI Capi;
	private StaffUtilsCommand Suc;
	private ConfigAPI ConfigApi;
	private ChatLock Lc;
	
	public API getAPIInstance() {
		return Api;
	}
	
	public ChatAPI getChatAPIInstance() {
		return Capi;
	}
	
	public StaffUtilsCommand getStaffUtilsCommandInstance() {
		return Suc;
	}

	public ConfigAPI getConfigAPIInstance() {
		return ConfigApi;
	}

	public ChatLock getChatLockInstance() {
		return Lc;
	}

	@Override
	public void onEnable() {
		Api = new API(this);
		Capi = new ChatAPI(this);
		Suc = new StaffUtilsCommand(this);
		ConfigApi = new ConfigAPI(this);
		Lc = new ChatLock(this);
		Api.registerConfig();
		Api.registerCommands();
		Api.registerEvents();
	}

	@Override
	public void onDisable() {
	}
}
