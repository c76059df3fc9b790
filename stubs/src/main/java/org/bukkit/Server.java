// Stand-in for the Bukkit server, not the real thing. It loads one plug-in jar through its
// plugin.yml, enables it, then reads lines on standard input:
//   Alex: hello            Alex chats
//   Alex: /staffutils      Alex types a command
//   /kick Alex too loud    the console types a command
// Every message that a player or the console receives is printed as "[name] message".
// Usage: java -jar stubs.jar <plugin.jar> [name[:permission,permission...]]...
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final List<Player> players = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final PrintStream out;
	private final CommandSender console;
	private final JavaPlugin plugin;

	/**
	 * Loads the plug-in whose plugin.yml the loader finds, with its data folder in
	 * workDir/plugins/<name>/, puts the players online and runs onEnable.
	 */
	public Server(File workDir, ClassLoader loader, PrintStream out, String... playerArgs) throws Exception {
		this.out = out;
		console = message -> out.println("[Console] " + message);
		for (String arg : playerArgs) {
			String[] parts = arg.split(":", 2);
			List<String> permissions = parts.length > 1 ? Arrays.asList(parts[1].split(",")) : List.of();
			players.add(new Player(parts[0], new HashSet<>(permissions), out, players));
		}
		Bukkit.setServer(this);

		Map<?, ?> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Map<?, ?> declared = (Map<?, ?>) description.get("commands");
		if (declared != null) {
			for (Map.Entry<?, ?> entry : declared.entrySet()) {
				Map<?, ?> attributes = entry.getValue() == null ? Map.of() : (Map<?, ?>) entry.getValue();
				String name = entry.getKey().toString().toLowerCase();
				Object usage = attributes.get("usage");
				commands.put(name, new PluginCommand(name, usage == null ? "/" + name : usage.toString()));
			}
		}
		String name = description.get("name").toString();
		plugin = loader.loadClass(description.get("main").toString()).asSubclass(JavaPlugin.class)
				.getDeclaredConstructor().newInstance();
		plugin.init(this, new File(workDir, "plugins/" + name), commands);
		out.println("[Server] Enabling " + name + " v" + description.get("version"));
		plugin.onEnable();
	}

	public Collection<Player> getOnlinePlayers() {
		return Collections.unmodifiableList(players);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	// Handles each input line in turn, and disables the plug-in at the end of input.
	public void run(BufferedReader in) throws Exception {
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (line.startsWith("/")) {
				dispatch(console, line.substring(1));
			} else if (line.contains(": ")) {
				String name = line.substring(0, line.indexOf(": "));
				String text = line.substring(name.length() + 2);
				Player player = Bukkit.getPlayerExact(name);
				if (player == null) {
					out.println("[Server] " + name + " is not online.");
				} else if (text.startsWith("/")) {
					dispatch(player, text.substring(1));
				} else {
					chat(player, text);
				}
			} else if (!line.isBlank()) {
				out.println("[Server] Type \"Name: chat\", \"Name: /command\" or \"/command\".");
			}
		}
		plugin.onDisable();
	}

	private void dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command: /" + words[0]);
			return;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	// The listeners may cancel the chat. Otherwise every online player sees it.
	private void chat(Player player, String message) throws ReflectiveOperationException {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player);
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			for (Player p : players) {
				p.sendMessage("<" + player.getName() + "> " + message);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			System.err.println("Usage: java -jar stubs.jar <plugin.jar> [name[:permission,permission...]]...");
			System.exit(2);
		}
		URL jar = new File(args[0]).toURI().toURL();
		ClassLoader loader = new URLClassLoader(new URL[] { jar }, Server.class.getClassLoader());
		Server server = new Server(new File("."), loader, System.out, Arrays.copyOfRange(args, 1, args.length));
		server.run(new BufferedReader(new InputStreamReader(System.in)));
	}
}
