/*
 * Runs both interface suites in this process, then asks the Selenium server on port 4444 for its
 * open sessions and expects none.
 */
package Tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.openqa.selenium.json.Json;

/**
 * Checks that the suites end their sessions on the Selenium server.
 */
public class SessionsTest {

	@Test
	public void suitesLeaveNoSessionOpen() throws Exception {
		// The suites must finish and pass before the query, so it sees only what they left behind.
		assertTrue(JUnitCore.runClasses(MainMenuTests.class, RoutePlannerFormTests.class).wasSuccessful());
		try (Reader sessions = new InputStreamReader(new URL("http://localhost:4444/wd/hub/sessions").openStream(), "UTF-8")) {
			Map<?, ?> answer = new Json().newInput(sessions).read(Map.class);
			// The server's JSON answer lists sessions under "value".
			assertEquals(Collections.emptyList(), answer.get("value"));
		}
	}
}
