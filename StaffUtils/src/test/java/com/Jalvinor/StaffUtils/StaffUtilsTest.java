package com.Jalvinor.StaffUtils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Jalvinor.StaffUtils.commands.ChatLock;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the stand-in server with the plug-in as it loads a jar (plugin.yml, onEnable, commands by
 * name, chat through the listener) and reads what each player receives.
 */
class StaffUtilsTest {

	/**
	 * This is the default config prefix "&8[&cStaffUtils&8] " after colour translation: each &
	 * before a code becomes §, giving "§8[§cStaffUtils§8] ".
	 */
	private static final String PREFIX = "§8[§cStaffUtils§8] ";
	private static final String NO_PERMISSION = PREFIX + "§cYou do not have permission to do this.";
	/**
	 * Console replies carry no prefix, and the leading space comes from the string that
	 * StaffUtilsCommand colours.
	 */
	private static final String PLAYERS_ONLY = " §c§l<!> You need to be a player in order to do this command";

	@TempDir
	File dir;

	/**
	 * chatLock is static, so it survives from one Server to the next, and a test left locked would
	 * cancel chat in later tests.
	 */
	@AfterEach
	void unlockChat() {
		ChatLock.chatLock = false;
	}

	// Feeds the lines to a server with these players online and returns what it printed after enabling.
	private List<String> run(String players, String... lines) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(bytes, true, StandardCharsets.UTF_8);
		// Each space-separated entry is one online player, and the text after a colon lists its
		// permissions, so plain "Alex" has none.
		Server server = new Server(dir, getClass().getClassLoader(), out, players.split(" "));
		server.run(new BufferedReader(new StringReader(String.join("\n", lines))));
		List<String> printed = bytes.toString(StandardCharsets.UTF_8).lines().collect(Collectors.toList());
		// The first printed line must be the enabling notice, which shows nothing was printed
		// before onEnable; it is left out of the result.
		assertEquals("[Server] Enabling StaffUtils v1.0", printed.get(0));
		return printed.subList(1, printed.size());
	}

	@Test
	void enablingWritesTheDefaultConfigWhosePrefixTheRepliesCarry() throws Exception {
		run("Alex");
		Path config = dir.toPath().resolve("plugins/StaffUtils/config.yml");
		assertEquals(new String(getClass().getResourceAsStream("/config.yml").readAllBytes(), StandardCharsets.UTF_8),
				Files.readString(config));

		// The second run uses the same folder, so saveDefaultConfig keeps the edited file and the
		// header carries "§a[Staff] ".
		Files.writeString(config, Files.readString(config).replace("&8[&cStaffUtils&8] ", "&a[Staff] "));
		assertEquals("[Alex] §a[Staff] §6§lStaffUtils commands:", run("Alex", "Alex: /staffutils").get(0));
	}

	@Test
	void helpMenuShowsForNoWordAndHelpInAnyCaseAndUnknownWordsDoNothing() throws Exception {
		List<String> menu = List.of(
				"[Alex] " + PREFIX + "§6§lStaffUtils commands:",
				"[Alex] §c/staffutils help §7- shows this menu.",
				"[Alex] §c/staffutils clearchat §7- clears the chat for everyone.",
				"[Alex] §c/staffutils lockchat §7- locks or unlocks the chat.",
				"[Alex] §c/kick <player> <reason> §7- kicks a player with a reason.");
		assertEquals(menu, run("Alex Steve", "Alex: /staffutils"));
		// HELP matches in any case, and the unknown word adds no line, so the output is the menu
		// exactly once.
		assertEquals(menu, run("Alex Steve", "Alex: /staffutils HELP", "Alex: /staffutils nothing"));
	}

	@Test
	void clearChatBlanksPlayersWithoutBypassAndOnlyTellsBypassHolders() throws Exception {
		List<String> printed = run("Mod:StaffUtils.Chat.Clear Steve:StaffUtils.Chat.ClearBypass Alex",
				"Mod: /staffutils clearchat");
		String notice = PREFIX + "§6The chat has been cleared by §cMod§6.";
		// Mod lacks the clear bypass, so Mod also gets 100 blank lines, each printed as "[Mod] "
		// with a trailing space; 100 + 1 + 1 + 100 + 1 gives 203 lines, and the last check shows
		// nothing follows.
		assertEquals(Collections.nCopies(100, "[Mod] "), printed.subList(0, 100));
		assertEquals("[Mod] " + notice, printed.get(100));
		assertEquals("[Steve] " + notice + " §6§lSince you have sufficient permission, chat has not been cleared for you.",
				printed.get(101));
		assertEquals(Collections.nCopies(100, "[Alex] "), printed.subList(102, 202));
		assertEquals(List.of("[Alex] " + notice), printed.subList(202, printed.size()));
	}

	@Test
	void lockedChatCancelsPlayersWithoutBypassUntilUnlocked() throws Exception {
		// The second, upper-case lockchat toggles the lock off; Alex's first message reaches
		// nobody, while Steve's bypass message reaches all three players.
		List<String> printed = run("Mod:StaffUtils.Chat.Lock Steve:StaffUtils.Chat.LockBypass Alex",
				"Mod: /staffutils lockchat", "Alex: hello", "Steve: staff only",
				"Mod: /staffutils LOCKCHAT", "Alex: hello again");
		assertEquals(List.of(
				"[Mod] " + PREFIX + "You have locked the chat.",
				"[Mod] " + PREFIX + "Chat has been locked.",
				"[Steve] " + PREFIX + "Chat has been locked.",
				"[Alex] " + PREFIX + "Chat has been locked.",
				"[Alex] " + PREFIX + "Chat is currently locked. During this period, no messages can be sent.",
				"[Mod] <Steve> staff only",
				"[Steve] <Steve> staff only",
				"[Alex] <Steve> staff only",
				"[Mod] " + PREFIX + "You have unlocked the chat.",
				"[Mod] " + PREFIX + "Chat has been unlocked.",
				"[Steve] " + PREFIX + "Chat has been unlocked.",
				"[Alex] " + PREFIX + "Chat has been unlocked.",
				"[Mod] <Alex> hello again",
				"[Steve] <Alex> hello again",
				"[Alex] <Alex> hello again"), printed);
	}

	@Test
	void kickRemovesTheTargetWithTheReasonAndNoUsageFollows() throws Exception {
		// Kicking removes Alex from the online list, so the later chat reaches only Mod.
		assertEquals(List.of(
				"[Alex] Kicked: too loud",
				"[Mod] " + PREFIX + "§6You have kicked §cAlex§6.",
				"[Mod] <Mod> gone"),
				run("Mod:StaffUtils.Player.KickPlayer Alex", "Mod: /kick Alex too loud", "Mod: gone"));
	}

	@Test
	void kickRefusesOfflineNamesMissingReasonsAndTheConsole() throws Exception {
		List<String> printed = run("Mod:StaffUtils.Player.KickPlayer Alex",
				"Mod: /kick Bob spam", "Mod: /kick Alex", "/kick Alex spam", "/staffutils lockchat");
		assertEquals("[Mod] " + PREFIX + " §cBob is offline!", printed.get(0));
		// A kick with no reason makes the executor return false, so the stub prints the command's
		// usage to Mod.
		assertEquals("[Mod] /kick <player> <reason>", printed.get(printed.size() - 3));
		assertEquals(List.of("[Console] " + PLAYERS_ONLY, "[Console] " + PLAYERS_ONLY),
				printed.subList(printed.size() - 2, printed.size()));
		// No line mentions a kick or a lock, so neither refused command took effect.
		assertTrue(printed.stream().noneMatch(line -> line.contains("Kicked") || line.contains("locked")));
	}

	@Test
	void sendersWithoutPermissionGetOnlyTheNoPermissionMessage() throws Exception {
		// Steve was not kicked, so his chat still reaches both players.
		assertEquals(List.of(
				"[Alex] " + NO_PERMISSION,
				"[Alex] " + NO_PERMISSION,
				"[Alex] " + NO_PERMISSION,
				"[Alex] <Steve> still here",
				"[Steve] <Steve> still here"),
				run("Alex Steve", "Alex: /staffutils clearchat", "Alex: /staffutils lockchat", "Alex: /kick Steve spam",
						"Steve: still here"));
	}
}
