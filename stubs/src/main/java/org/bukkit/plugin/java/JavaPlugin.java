// Stand-in for Bukkit's JavaPlugin, not the real API: what the plug-in calls, and init for the server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private Server server;
	private File dataFolder;
	private Map<String, PluginCommand> commands;
	private FileConfiguration config;

	// The stand-in server hands these in before onEnable.
	public final void init(Server server, File dataFolder, Map<String, PluginCommand> commands) {
		this.server = server;
		this.dataFolder = dataFolder;
		this.commands = commands;
	}

	public Server getServer() {
		return server;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	// Reads config.yml in the data folder once, with the jar's config.yml as defaults.
	public FileConfiguration getConfig() {
		if (config == null) {
			FileConfiguration defaults = new FileConfiguration(load(jarConfig()), null);
			File file = configFile();
			try {
				config = file.exists() ? new FileConfiguration(load(Files.newInputStream(file.toPath())), defaults)
						: defaults;
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	// Copies the jar's config.yml into the data folder unless one is there.
	public void saveDefaultConfig() {
		File file = configFile();
		if (file.exists()) {
			return;
		}
		dataFolder.mkdirs();
		try (InputStream in = jarConfig()) {
			Files.copy(in, file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	private File configFile() {
		return new File(dataFolder, "config.yml");
	}

	private InputStream jarConfig() {
		return getClass().getClassLoader().getResourceAsStream("config.yml");
	}

	private static Map<?, ?> load(InputStream in) {
		try (InputStream stream = in) {
			return new Yaml().load(stream);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
