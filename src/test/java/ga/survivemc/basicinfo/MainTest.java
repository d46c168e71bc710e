/*
 * Runs the plug-in end to end through StubServer, feeding console lines on standard input and
 * checking what it prints. run swaps System.in and System.out before StubServer.main enables the
 * plug-in, runs each line as a command with the given permission names, and disables it at end of
 * input. One test starts with no config file, and the other writes its own config and edits it
 * mid-run.
 */
package ga.survivemc.basicinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.StubServer;
import org.junit.Test;

public class MainTest {

	private static final Path CONFIG = Path.of("plugins/BasicInfo/config.yml");
	private static final String PREFIX = "§8[§3BasicInfo§8]§7 ";

	private static InputStream typed(String lines) {
		return new ByteArrayInputStream(lines.getBytes());
	}

	private static String run(InputStream input, String... permissions) throws Exception {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		System.setIn(input);
		System.setOut(new PrintStream(output, true, "UTF-8"));
		StubServer.main(permissions);
		return output.toString("UTF-8");
	}

	@Test
	public void enableSavesTheDefaultConfigAndCommandsAnswerFromIt() throws Exception {
		Files.deleteIfExists(CONFIG);
		String output = run(typed("/basicinfo-help\nbasicinfo-permissions\nwebsite\nwebstore\nserverowner\napply\nbug-report\nbasicinfo-reload\n"));
		// Files.mismatch returns -1 only when both files match byte for byte, so the deleted
		// config must have been recopied unchanged from the bundled resource.
		assertEquals(-1, Files.mismatch(CONFIG, Path.of("src/main/resources/config.yml")));
		assertTrue(output.startsWith("[BasicInfo] Plugin Enabled\n" + PREFIX + "Commands\n§8*§3 /website"));
		assertTrue(output.endsWith(PREFIX + "Permissions\n§8*§3 /basicinfo-reload§8 -§7 basicinfo.reload\n" + PREFIX + "example.com\n" + PREFIX
				+ "store.example.com\n" + PREFIX + "Admin\n" + PREFIX + "example.com/apply\n" + PREFIX + "example.com/bugs\n" + PREFIX
				+ "No permission.\n[BasicInfo] Plugin Disabled\n"));
	}

	@Test
	public void editedConfigIsKeptAndReloadReadsIt() throws Exception {
		Files.createDirectories(CONFIG.getParent());
		Files.writeString(CONFIG, "prefix: P\nchat-colour: C\nwebsite: W\n");
		InputStream reload = typed("basicinfo-reload\n");
		// Every byte read rewrites the config with no website key and a reload key, so R can only
		// be printed if the reload re-reads the file.
		InputStream editThenReload = new InputStream() {
			@Override
			public int read() throws IOException {
				Files.writeString(CONFIG, "prefix: P\nchat-colour: C\nreload: R\n");
				return reload.read();
			}
		};
		// Granting basicinfo.reload lets the reload command run; the output must show W from the
		// first file, then R from the edited one.
		assertTrue(run(new SequenceInputStream(typed("website\n"), editThenReload), "basicinfo.reload").contains("\nPC W\nPC R\n"));
	}
}
