import org.openqa.selenium.Capabilities;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.htmlunit.HtmlUnitDriver;
import org.openqa.selenium.remote.BrowserType;
import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.remote.server.DriverProvider;

import com.gargoylesoftware.htmlunit.BrowserVersion;

/**
 * Stand-in for Firefox, which can't be driven here: the Selenium server's firefox sessions get
 * HtmlUnit acting as Firefox, with the timetable site stand-in as its proxy.
 */
public class HtmlUnitFirefoxProvider implements DriverProvider {

	@Override
	public Capabilities getProvidedCapabilities() {
		return DesiredCapabilities.firefox();
	}

	@Override
	public boolean canCreateDriverInstanceFor(Capabilities capabilities) {
		return BrowserType.FIREFOX.equals(capabilities.getBrowserName());
	}

	@Override
	public WebDriver newInstance(Capabilities capabilities) {
		HtmlUnitDriver driver = new HtmlUnitDriver(BrowserVersion.FIREFOX, true);
		driver.setProxy("localhost", TimetableSite.port);
		return driver;
	}
}
