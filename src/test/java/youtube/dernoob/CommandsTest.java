package youtube.dernoob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static youtube.dernoob.TestServer.PREFIX;
import static youtube.dernoob.TestServer.has;
import static youtube.dernoob.TestServer.read;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

/** The players' commands, each as a player types it. */
class CommandsTest {

	private static TestServer adminAndGast() throws Exception {
		TestServer server = new TestServer();
		server.run("join Admin", "join Gast", "op Admin");
		return server;
	}

	@Test
	void msgReachesTheOtherUnlessTurnedOff() throws Exception {
		TestServer server = adminAndGast();
		server.run("perm Gast msg.use");
		has(server.run("Admin /msg Gast Hallo du"), "[Admin] §eDu §7-> §eGast§7: §6Hallo du ",
				"[Gast] §eAdmin§7 §7-> §eDu: §6Hallo du ");
		// After 'msg off' Admin's message is refused, and the next check finds Gast's name stored
		// as a list entry in MSG.yml.
		has(server.run("Gast /msg off", "Admin /msg Gast Hallo"), "[Gast] §7[§6MSG§7] §cDu hast deine Privat-Nachrichten Deaktiviert",
				"[Admin] §7[§6MSG§7] §cDer Spieler §eGast §chat seine Privat-Nachrichten Deaktiviert");
		has(read("MSG.yml"), "- Gast");
		// Self-messaging is caught even as 'admin' in lower case, and an unknown name gets the
		// offline message.
		has(server.run("Gast /msg on", "Admin /msg Gast Wieder da", "Admin /msg admin Ich", "Admin /msg Niemand Hallo"),
				"[Gast] §7[§6MSG§7] §aDu hast deine Privat-Nachrichten Aktiviert", "[Gast] §eAdmin§7 §7-> §eDu: §6Wieder da ",
				"[Admin] §7[§6MSG§7] §cDu kannst dir nicht selber eine Private-Nachricht senden!",
				"[Admin] §7[§6MSG§7] §cDieser Spieler ist nicht Online!");
	}

	@Test
	void healRestoresSelfAndOthers() throws Exception {
		TestServer server = adminAndGast();
		Bukkit.getPlayer("Admin").setHealth(4);
		Bukkit.getPlayer("Gast").setFoodLevel(2);
		has(server.run("Admin /heal", "Admin /heal gast", "show Admin", "show Gast", "Admin /heal Niemand", "Gast /heal Admin"),
				"[Admin] " + PREFIX + "§aDu wurdest geheilt!", "[Gast] " + PREFIX + "§aDu wurdest von §eAdmin §ageheilt!",
				"[Admin] " + PREFIX + "§aDu hast erfolgreich §eGast §ageheilt!", "Admin health=20.0 food=20",
				"Gast health=20.0 food=20", "[Admin] " + PREFIX + "§cDer angegebene Spieler ist nicht online!",
				"[Gast] " + PREFIX + "§cDu hast nicht die Berechtigung /heal einzugeben!");
	}

	@Test
	void gamemodeFollowsTheGmNodes() throws Exception {
		TestServer server = adminAndGast();
		// gm.1 lets Gast switch only himself; the first '/gamemode 1 Admin' leaves Admin in
		// SURVIVAL, and only after gm.other does the same command make him CREATIVE. '/gm 3' is
		// refused for lacking its node and '/gm 7' gets the usage.
		server.run("perm Gast gm.1");
		has(server.run("Gast /gm 1", "show Gast", "Gast /gamemode 1 Admin", "show Admin", "perm Gast gm.other", "Gast /gamemode 1 Admin",
				"show Admin", "Gast /gm 3", "Gast /gm 7", "Gast /gm 1 Niemand"),
				"[Gast] " + PREFIX + "§aDein Spielmodus wurde zu §eCREATIVE §ageändert!", "Gast health=20.0 food=20 level=0 gamemode=CREATIVE",
				"Admin health=20.0 food=20 level=0 gamemode=SURVIVAL",
				"[Admin] " + PREFIX + "§aDein Spielmodus wurde zu §eCREATIVE", "Admin health=20.0 food=20 level=0 gamemode=CREATIVE",
				"[Gast] " + PREFIX + "§aDer Spielmodus von §eAdmin §awurde zu §eCREATIVE §ageandert!",
				"[Gast] " + PREFIX + "§cDu hast nicht die Berechtigung§c/gm einzugeben!",
				"[Gast] " + PREFIX + "§cSchreibe /gm <1-3> <Spieler>", "[Gast] " + PREFIX + "§cDieser Spieler ist nicht online!");
		has(server.run("Admin /gm 0", "show Admin"), "gamemode=SURVIVAL");
	}

	@Test
	void flyToggles() throws Exception {
		TestServer server = adminAndGast();
		has(server.run("Admin /fly", "show Admin"), PREFIX + "§aDu kannst nun fliegen!", "allowFlight=true");
		has(server.run("Admin /fly", "show Admin"), PREFIX + "§cDu kannst nun nicht mehr fliegen!", "allowFlight=false");
	}

	@Test
	void chatClearSendsTheConfiguredLinesToAll() throws Exception {
		TestServer server = new TestServer("config.yml", "Remove Lines when chatclear: 2\n");
		server.run("join Admin", "join Gast", "op Admin");
		String out = server.run("Admin /chatclear");
		// split with limit -1 keeps empty trailing pieces, so pieces minus one counts the empty
		// '[Gast] ' lines exactly; 3 are expected.
		assertEquals(3, out.split("\\[Gast\\] \n", -1).length - 1, out);
		has(out, "[Gast] " + PREFIX + "§aDer Chat wurde von §e§lAdmin §ageleert!", "[console] " + PREFIX + "§aDer Chat wurde");
		has(server.run("Gast /cc"), "[Gast] " + PREFIX + "§cDu hast nicht die Berechtigung /cc oder /clearchat einzugeben!");
	}

	@Test
	void infoCommandsSendTheirConfiguredLines() throws Exception {
		TestServer server = adminAndGast();
		// Admin tries one name of each pair and Gast the other, so both names of all five commands
		// are covered; the texts are config defaults.
		has(server.run("Admin /yt", "Admin /dc", "Admin /teamspeak", "Admin /web", "Admin /store"),
				"[Admin] §6Bedingung fuer den YTber Rang", "[Admin] §6Discord: §ehttps://discord.mc-network.example/",
				"[Admin] §6TeamSpeak: §ets.mc-network.example", "[Admin] §6Website: §ehttps://mc-network.example/",
				"[Admin] §6Shop: §ehttps://shop.mc-network.example/");
		has(server.run("Gast /youtube", "Gast /discord", "Gast /ts", "Gast /website", "Gast /shop"),
				"§cDu hast nicht die Berechtigung /yt oder /youtube", "§cDu hast nicht die Berechtigung /dc oder /discord",
				"§cDu hast nicht die Berechtigung /ts oder /teamspeak", "§cDu hast nicht die Berechtigung /web oder /website",
				"§cDu hast nicht die Berechtigung /shop oder /store");
	}

	@Test
	void warpSetGoAndDelete() throws Exception {
		TestServer server = adminAndGast();
		// After tp to 5, 70, 5 with yaw 45 and pitch 10 and a move away, '/warp HUB' must restore
		// exactly that location, so a warp set as Hub is found in upper case.
		has(server.run("tp Admin 5 70 5 45 10", "Admin /warp set Hub", "tp Admin 0 64 0 0 0", "Admin /warp HUB", "show Admin"),
				PREFIX + "§aDu hast den Warp §eHub §aerfolgreich gesetzt!", "location=world 5.0 70.0 5.0 45.0 10.0");
		// After deleting as 'hub' the warp is gone; the name '../config' must get the usage, and
		// reading config.yml afterwards confirms its Prefix line is still there.
		has(server.run("Admin /warp del hub", "Admin /warp hub", "Admin /warp set ../config"),
				"[Admin] §aDu hast den Warp §ehub §aerfolgreich gelöscht!", PREFIX + "§cDer Warp existiert nicht!",
				PREFIX + "§cSchreibe /warp <WarpName> (/warp set | /warp del)");
		has(read("config.yml"), "Prefix:");
	}

	@Test
	void vanishHidesFromEveryoneOnline() throws Exception {
		TestServer server = adminAndGast();
		// hidden lists whom Gast cannot see: [Admin] after the first /vanish and [] after the
		// second.
		has(server.run("Admin /vanish", "Admin /vanish check", "show Gast"), PREFIX + "§aDu bist nun im Vanish!",
				PREFIX + "§aDu bist im Vanish!", "hidden=[Admin]");
		has(server.run("Admin /vanish", "Admin /vanish check", "show Gast"), PREFIX + "§aDu bist nun nicht mehr Vanish!",
				PREFIX + "§cDu bist nicht im Vanish!", "hidden=[]");
	}

	@Test
	void enderchestAndInvseeOpenTheRightInventory() throws Exception {
		TestServer server = adminAndGast();
		has(server.run("Admin /ec", "show Admin"), "open=Admin's ender chest");
		has(server.run("Admin /enderchest Gast", "show Admin"), "open=Gast's ender chest");
		has(server.run("Admin /invsee Gast", "show Admin"), "open=Gast's inventory");
		String out = server.run("Admin /inv", "Admin /ec Niemand", "Admin /invsee Niemand");
		has(out, PREFIX + "§cSchreibe /invsee <Spieler>!");
		// Both unknown names must print the offline message, so splitting on it yields three
		// pieces; '/inv' alone gets the usage.
		assertTrue(out.split("§cDieser Spieler ist nicht online!", -1).length == 3, out);
	}

	@Test
	void setspawnSavesWhereSpawnAndJoinGo() throws Exception {
		TestServer server = adminAndGast();
		has(server.run("Admin /spawn"), PREFIX + "§cDer Spawn wurde noch nicht gesetzt!");
		// /spawn must return Admin to the tp spot 10, 70, -5 with yaw 90 and pitch 15 that
		// /setspawn stored.
		has(server.run("tp Admin 10 70 -5 90 15", "Admin /setspawn", "tp Admin 0 64 0 0 0", "Admin /spawn", "show Admin"),
				PREFIX + "§aDu hast den Spawn erfolgreich gesetzt!", PREFIX + "§aDu wurdest zum Spawn teleportiert!",
				"location=world 10.0 70.0 -5.0 90.0 15.0");
		has(server.run("join Dritter", "show Dritter"), "location=world 10.0 70.0 -5.0 90.0 15.0");
		has(server.run("Admin /setspawn hier", "Gast /setspawn"), PREFIX + "§cSchreibe /setspawn!",
				"[Gast] " + PREFIX + "§cDu hast nicht die Berechtigung /setspawn einzugeben!");
	}

	@Test
	void xpSetsTheLevel() throws Exception {
		TestServer server = adminAndGast();
		has(server.run("Admin /xp 30", "show Admin"), PREFIX + "§aDein Level wurde auf §e30 §agesetzt!", "level=30");
		has(server.run("Admin /xp 5 gast", "show Gast"), "[Gast] " + PREFIX + "§aDein Level wurde von §eAdmin §aauf §e5 §agesetzt!",
				"[Admin] " + PREFIX + "§aDu hast das Level von §eGast §aauf §e5 §agesetzt!", "level=5");
		// 'viel' fails the digit check and bare '/xp' the argument count, both getting the usage;
		// Niemand is offline and Gast lacks system.xp.
		has(server.run("Admin /xp viel", "Admin /xp", "Admin /xp 5 Niemand", "Gast /xp 3"),
				PREFIX + "§cSchreibe /xp <Level> <Spieler>!", PREFIX + "§cDieser Spieler ist nicht online!",
				"[Gast] " + PREFIX + "§cDu hast nicht die Berechtigung /xp einzugeben!");
	}
}
