package host;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: the app on its device, driven by typed commands, one a line, from the
 * script named by the system property "script" or from standard input. The screen is printed
 * after each command. With "playServices" set to false the device has no Play services. Given a
 * class name, main runs that example instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	/** With a class name, runs that example instead of the app. */
	public static void main(String[] args) throws ClassNotFoundException {
		// With no argument this class's own test runs; an unknown class name throws before
		// anything runs.
		Result result = JUnitCore.runClasses(args.length > 0 ? Class.forName(args[0]) : Start.class);
		result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
		// The exit code is 0 only if every test passed, else 1.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		String script = System.getProperty("script", "");
		// A script file is read in the platform's default charset, standard input always as UTF-8.
		BufferedReader commands = new BufferedReader(script.isEmpty() ? new InputStreamReader(System.in, "UTF-8") : new FileReader(script));
		// Play services are present unless the property is exactly "false"; unset or any other
		// value keeps them.
		Device device = new Device(!"false".equals(System.getProperty("playServices")));
		try {
			System.out.println(device.text());
			for (String line = prompt(commands); line != null; line = prompt(commands)) {
				// Blank lines and lines starting with "#" are skipped without echo or screen.
				if (line.trim().isEmpty() || line.trim().startsWith("#"))
					continue;
				System.out.println("> " + line.trim());
				try {
					// A false answer ends the session, and the screen is not printed after it.
					if (!device.command(line))
						break;
				} catch (IllegalArgumentException e) {
					// A rejected command is reported and the session goes on; the screen is still
					// printed after it.
					System.out.println("! " + e.getMessage());
				}
				System.out.println(device.text());
			}
		} finally {
			// Stopped even when a command throws something other than an IllegalArgumentException.
			device.stop();
		}
	}

	private static String prompt(BufferedReader commands) throws java.io.IOException {
		// Flushed before each read so the screen printed for the last command is out before the
		// read blocks, also when output is piped.
		System.out.flush();
		return commands.readLine();
	}
}
