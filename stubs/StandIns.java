import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;
import org.openqa.grid.selenium.GridLauncherV3;

/**
 * Starts the stand-ins before the tests run: the timetable site, then the real Selenium server on
 * port 4444, whose firefox sessions HtmlUnitFirefoxProvider serves.
 */
public class StandIns extends RunListener {

	@Override
	public void testRunStarted(Description description) throws Exception {
		TimetableSite.start();
		GridLauncherV3.main(new String[] { "-port", "4444" });
	}
}
