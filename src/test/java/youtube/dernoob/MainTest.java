/*
 * Checks the start, config reload, the information command and what the console is refused, each
 * on a fresh server.
 */
package youtube.dernoob;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static youtube.dernoob.TestServer.PREFIX;
import static youtube.dernoob.TestServer.has;
import static youtube.dernoob.TestServer.read;
import static youtube.dernoob.TestServer.write;

import org.bukkit.plugin.PluginDescriptionFile;
import org.junit.jupiter.api.Test;

/** Start, /esreload, /miniessentials and what the console gets. */
class MainTest {

	@Test
	void startWritesDefaultsAndKeepsSetValues() throws Exception {
		// Only Prefix is written first; the start must keep it, add the missing defaults to
		// config.yml and MSG.yml, and turn '&a' into '§a' in messages.
		TestServer server = new TestServer("config.yml", "Prefix: '&a[Mein] '\n");
		has(read("config.yml"), "Prefix: '&a[Mein] '", "Remove OP on Join: true", "Zeile 2: '&6Discord:");
		has(read("MSG.yml"), "players: []", "msgplayer: '&e%player%&7 &7-> &eDu: &6%msg%'");
		has(server.run("join Admin", "op Admin", "Admin /heal"), "[Admin] §a[Mein] §aDu wurdest geheilt!");
	}

	@Test
	void reloadReadsTheChangedPrefix() throws Exception {
		TestServer server = new TestServer();
		server.run("join Admin", "op Admin", "join Gast");
		// config.yml is edited while the server runs; the new prefix must apply to later messages
		// and joins only after an allowed /esreload.
		write("config.yml", read("config.yml").replace("&bPlugin", "&bNeu"));
		String neu = "§6[§bNeu§6]§6 ";
		has(server.run("Gast /esreload", "Admin /esreload", "Admin /heal", "join Dritter"),
				"[Gast] " + PREFIX + "§cDu hast nicht die Berechtigung /esreload einzugeben!",
				"[Admin] " + neu + "§aDu hast die Config neu geladen!", "[Admin] " + neu + "§aDu wurdest geheilt!",
				"[console] " + neu + "§7[§e+§7] Dritter");
	}

	@Test
	void informationTellsNameVersionAndAuthorFromPluginYml() throws Exception {
		// The expected version comes from the same plugin.yml the plug-in is loaded with.
		PluginDescriptionFile yml = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
		String info = PREFIX + "§eMiniEssentials §aVersion §e" + yml.getVersion() + " §avon §eDerNoob";
		TestServer server = new TestServer();
		server.run("join Admin");
		String out = server.run("Admin /essentials", "/miniessentials", "Admin /miniessentials x");
		has(out, "[Admin] " + info, "[console] " + info, "[Admin] " + PREFIX + "§cSchreibe /miniessentials!");
		assertFalse(out.contains("[Admin] /"), out);
	}

	@Test
	void consoleIsNoPlayer() throws Exception {
		// A line without a player name runs as the console; /heal and /fly word their refusal
		// differently.
		has(new TestServer().run("/heal", "/fly"), "[console] " + PREFIX + "§cDu bist kein Spieler!",
				"[console] " + PREFIX + "§cDu musst ein Spieler sein!");
	}
}
