/*
 * Feeds text lines to the Server harness, which runs the lobby plugin, and compares the exact
 * transcript printed to System.out. Before each test, start redirects System.out into a buffer and
 * builds a Server over a fresh temporary folder, which enables the plugin. run empties that
 * buffer, feeds its lines and returns only their output. Config edits reach the plugin only when a
 * new Server is built or /lobbyrl runs.
 */
package me.tade.lobby;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	static final String PREFIX = "\u00a78[\u00a7aLobby\u00a78]", TELEPORTED = " \u00a7aTeleported!\n";
	@Rule public TemporaryFolder folder = new TemporaryFolder();
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	@Before public void start() throws Exception {
		// UTF-8 here and in run keeps the § colour character intact in the transcript.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server(folder.getRoot());
	}

	String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines) server.run(line);
		return out.toString("UTF-8");
	}

	File config() { return new File(folder.getRoot(), "Lobby/config.yml"); }

	void edit(String regex, String to) throws IOException { Files.write(config().toPath(), new String(Files.readAllBytes(config().toPath())).replaceAll(regex, to).getBytes()); }

	@Test public void joinWelcomesAndHidesJoinAndQuit() throws Exception {
		run("Admin join");
		String at = " world 0.5 64.0 0.5 pitch 0.0 yaw 0.0";
		// No line shows "Bob joined the game", so the join message ends up null after the handlers
		// run; the empty quit output shows the same for the quit message.
		assertEquals("Bob teleported to" + at + "\nBob message: " + PREFIX + TELEPORTED + "Bob health 20.0\nBob food 20\nBob exp 0.0\nBob game mode ADVENTURE\nBob message: \u00a7aWelcome!\nBob effect SPEED amplifier 2\nBob effect JUMP amplifier 2\nfirework at" + at + " power 1 [BALL_LARGE RED fade YELLOW]\n", run("Bob join"));
		assertEquals("", run("Bob quit"));
		edit("true", "false");
		server = new Server(folder.getRoot());
		assertFalse(run("Bob join").matches("(?s).*(effect|firework).*"));
	}

	@Test public void setlobbySavesTheLobbyThatLobbyTeleportsTo() throws Exception {
		run("Admin join", "Admin move 10.5 70 3.5 10 90");
		// Without lobby.setup, /setlobby and /lobbyrl only echo their own name, /clearchat prints
		// nothing, and the console's /lobbyrl is answered the same way.
		assertEquals("Admin message: /setlobby\nAdmin message: /lobbyrl\n/lobbyrl\n", run("Admin /setlobby", "Admin /lobbyrl", "Admin /clearchat", "/lobbyrl"));
		assertTrue(run("Admin perm lobby.setup", "Admin /setlobby").contains(PREFIX + "\u00a7a Lobby set!"));
		server = new Server(folder.getRoot());
		String lobby = "Bob teleported to world 10.5 70.0 3.5 pitch 10.0 yaw 90.0\nBob message: " + PREFIX + TELEPORTED;
		assertTrue(run("Bob join").startsWith(lobby));
		assertEquals(lobby, run("Bob /lobby"));
	}

	@Test public void lobbyrlRereadsTheFileButNotThePrefix() throws Exception {
		run("Admin join", "Admin perm lobby.setup");
		edit("Lobby&|Teleported", "X");
		assertTrue(run("Admin /lobbyrl", "Admin /lobby").endsWith(PREFIX + " \u00a7aX!\n"));
	}

	@Test public void clearchatClearsEveryonesChat() throws Exception {
		run("Admin join", "Bob join", "Admin perm lobby.clearchat");
		// Limit -1 keeps trailing pieces, so 297 pieces means 296 matches of blank lines, EXPLODE
		// sounds and banners over both players.
		assertEquals(297, run("Admin /clearchat").split("message:  \n|hears EXPLODE|\\Q" + PREFIX + "\u00a76 \u00a7l -=Chat Cleared=- \n", -1).length);
	}

	@Test public void doubleJumpLaunchesOncePerLanding() throws Exception {
		// Server moves the player only after the move event, so handlers see the location being
		// left.
		run("Admin join", "Bob join", "Admin move 0.5 70 0.5 0 0");
		String at = " at world 0.5 70.0 0.5 pitch 0.0 yaw 0.0\n";
		assertEquals("Admin allowed to fly false\nAdmin flying false\nAdmin velocity -0.0 1.0 1.5\nworld plays BAT_TAKEOFF" + at + "Admin sees MOBSPAWNER_FLAMES" + at + "Bob sees MOBSPAWNER_FLAMES" + at + "Admin exp 0.0\n", run("Admin fly"));
		// The launch left flight disallowed, and Server ignores fly while allowFlight is false.
		assertEquals("", run("Admin move 0.5 64 0.5 0 0", "Admin fly"));
		run("Admin gamemode creative");
		assertEquals("Admin flying true\n", run("Admin move 0.5 64 0.5 0 0", "Admin fly"));
	}

	@Test public void onlyLobbyDamageIsCancelled() throws Exception {
		run("Admin join");
		// Only one of the seven causes goes uncancelled, taking health from 20 to 19.
		assertEquals("Admin health 19.0\n", run("Admin damage FALL", "Admin damage SUFFOCATION", "Admin damage FIRE_TICK", "Admin damage FIRE", "Admin damage LAVA", "Admin damage ENTITY_EXPLOSION", "Admin damage ENTITY_ATTACK"));
	}

	@Test public void foodDoesNotDrop() throws Exception {
		run("Admin join");
		assertEquals("", run("Admin hunger"));
	}

	@Test public void blocksNeedLobbyBlock() throws Exception {
		run("Admin join");
		assertTrue(run("Admin break", "Admin place").matches(".*break block! Permission: lobby.block\n.*place block! Permission: lobby.block\n"));
		// Spawn 0.5 64 0.5 floors to block 0 64 0; break clears the block below it and place fills
		// it.
		assertEquals("block 0 63 0 is AIR\nblock 0 64 0 is STONE\n", run("Admin perm lobby.block", "Admin break", "Admin place"));
	}

	@Test public void disableSavesTheConfig() throws Exception {
		assertTrue(config().delete());
		server.plugin.onDisable();
		assertTrue(config().exists());
	}
}
