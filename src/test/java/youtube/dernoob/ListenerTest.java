/*
 * Covers what the plug-in does on join, quit and clicks in its two menus, through console lines
 * like 'join', 'quit' and 'click Name slot'. Some tests write config.yml or spawn.yml before the
 * start to change what join does.
 */
package youtube.dernoob;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static youtube.dernoob.TestServer.PREFIX;
import static youtube.dernoob.TestServer.has;

import org.junit.jupiter.api.Test;

/** Join and quit, and the two menus. */
class ListenerTest {

	@Test
	void joinWithoutSpawnAndQuit() throws Exception {
		// Op is granted before the join, yet show reports op=false, and without spawn.yml the
		// player is told no spawn is set.
		has(new TestServer().run("op Gast", "join Gast", "show Gast", "quit Gast"), "[console] " + PREFIX + "§7[§e+§7] Gast",
				"[Gast] " + PREFIX + "§cDer Spawn wurde noch nicht gesetzt!", "op=false", "[console] " + PREFIX + "§7[§e-§7] Gast");
		// With that error switched off, the player stays at the default 0, 64, 0 and no line may
		// mention Spawn, not even the /spawn reply.
		String out = new TestServer("config.yml", "Show Error for Spawn does not exist: false\n").run("op Gast", "perm Gast system.spawn",
				"join Gast", "Gast /spawn", "show Gast");
		has(out, "[Gast] " + PREFIX + "§aDir wurde aus Sicherheitsgründen OP weggenommen!", "op=false location=world 0.0 64.0 0.0");
		assertFalse(out.contains("Spawn"), out);
	}

	@Test
	void joinTeleportsToSpawnAndTakesOp() throws Exception {
		TestServer server = new TestServer("config.yml", "Show Prefix before Join and Quit Message: false\n", "spawn.yml",
				"Spawn:\n  World: world\n  X: 10.0\n  Y: 70.0\n  Z: -5.0\n  Yaw: 90.0\n  Pitch: 15.0\n");
		has(server.run("op Admin", "join Admin", "show Admin", "quit Admin"), "[console] §7[§e+§7] Admin",
				"[Admin] " + PREFIX + "§aDir wurde aus Sicherheitsgründen OP weggenommen!",
				"op=false location=world 10.0 70.0 -5.0 90.0 15.0", "[console] §7[§e-§7] Admin");
	}

	@Test
	void gamemodeMenuSetsTheModeAndKeepsItsItems() throws Exception {
		TestServer server = new TestServer();
		server.run("join Admin", "op Admin");
		has(server.run("Admin /gamemodemenu", "click Admin 12", "show Admin"), PREFIX + "§aSuche dir einen Spielmodus aus!",
				"gamemode=CREATIVE", "open=§e§lGamemodeGUI");
		// Slot 12 gives CREATIVE and 16 SPECTATOR; clicking 12 again still works after another
		// click.
		has(server.run("click Admin 16", "show Admin", "click Admin 12", "show Admin"), "gamemode=SPECTATOR", "gamemode=CREATIVE");
	}

	@Test
	void flyMenuEnablesAndDisables() throws Exception {
		TestServer server = new TestServer();
		server.run("join Admin", "op Admin");
		has(server.run("Admin /flymenu", "click Admin 11", "show Admin"), PREFIX + "§aWillst du fliegen oder nicht?",
				"allowFlight=true flying=true");
		has(server.run("click Admin 15", "show Admin"), "allowFlight=false flying=false");
	}
}
