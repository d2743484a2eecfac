package youtube.dernoob;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.StandInServer;

/**
 * The stand-in server with the plug-in from the class path, loaded as the server loads a jar, in a
 * fresh plugins/MiniEssentials; it runs console lines and hands back what they printed.
 */
class TestServer {

	static final String PREFIX = "§6[§bPlugin§6]§6 ";

	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private final StandInServer server;

	/** files: pairs of a file name in plugins/MiniEssentials and its text, written before the start. */
	TestServer(String... files) throws Exception {
		// Each server starts from an empty plugins folder under the working directory, so no file
		// survives from an earlier test.
		delete(new File("plugins"));
		// An odd number of arguments throws on the missing text.
		for (int i = 0; i < files.length; i += 2) {
			write(files[i], files[i + 1]);
		}
		server = new StandInServer(new PrintStream(output, true, "UTF-8"));
		// The folder holding plugin.yml on the class path is loaded as the plug-in's jar.
		server.load(new File(TestServer.class.getResource("/plugin.yml").toURI()).getParentFile().toURI().toURL());
	}

	String run(String... lines) {
		// Cleared so run returns only what its own lines printed.
		output.reset();
		for (String line : lines) {
			server.console(line);
		}
		return new String(output.toByteArray(), StandardCharsets.UTF_8);
	}

	static void has(String output, String... expected) {
		for (String text : expected) {
			assertTrue(output.contains(text), "missing: " + text + "\nin:\n" + output);
		}
	}

	static String read(String name) throws IOException {
		return new String(Files.readAllBytes(new File("plugins/MiniEssentials", name).toPath()), StandardCharsets.UTF_8);
	}

	static void write(String name, String text) throws IOException {
		File file = new File("plugins/MiniEssentials", name);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	private static void delete(File file) {
		File[] children = file.listFiles();
		// listFiles gives null for a plain file or a missing path.
		for (File child : children == null ? new File[0] : children) {
			delete(child);
		}
		file.delete();
	}
}
