/*
 * Captures standard output while App.main runs and compares it with the greeting.
 */
package war;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Runs the greeting program and checks what it prints.
 */
public class AppTest {

	@Test
	public void printsHelloWorld() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			App.main(new String[0]);
		} finally {
			// Restoring in finally keeps a throwing main from leaving System.out redirected.
			System.setOut(console);
		}
		assertEquals("Hello World!" + System.lineSeparator(), out.toString());
	}
}
