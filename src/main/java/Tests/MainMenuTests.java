/*
 * Drives a Firefox browser through a Selenium Grid hub on localhost and clicks each of six
 * main-menu entries on the timetable site. JUnit opens a fresh remote session in before() and
 * quits it in after(). The one test method runs six helpers in sequence, and each reloads PKP_URL,
 * finds one menu entry and clicks it. Nothing is asserted, so the test passes unless a navigation,
 * lookup or click throws.
 */
package Tests;

import java.net.MalformedURLException;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.remote.RemoteWebDriver;

public class MainMenuTests {

	/**
	 * The remote session is requested from this hub endpoint, so a Grid hub must be listening on
	 * port 4444 before the test runs.
	 */
	private static final String  HUB_ADDRESS = "http://localhost:4444/wd/hub/";
	private static final String PKP_URL = "http://rozklad-pkp.pl/bin/query.exe/en?";
	
	private WebDriver webDriver;
	
	@Before
	public void before() {
		initFirefoxDriver();
	}	
	
	@Test
	public void testMainMenu() {
		
		// Each helper reloads PKP_URL first, so no helper starts on the page reached by the
		// previous click.
		shouldRedirectToMainPage();
		shouldRedirectToStopsAndStationsPage();
		shouldRedirectToTrainsAndLinesPage();
		shouldRedirectToMessagesPage();
		shouldRedirectToMapPage();
		shouldRedirectToContactPage();		
		
		
	}

	public void shouldRedirectToMainPage() {
		
		webDriver.navigate().to(PKP_URL); 
		// This absolute XPath follows the page's exact nesting, and li[1] is the first menu entry.
		// Any layout change makes findElement throw NoSuchElementException.
		WebElement query = webDriver.findElement(By.xpath("//html/body/div[2]/div[1]/div[2]/table/tbody/tr/td[1]/div/div/div/ul/li[1]"));
		query.click();
		
		
	}
	
	public void shouldRedirectToStopsAndStationsPage() {
		
		webDriver.navigate().to(PKP_URL);
		// Unlike its siblings, this lookup reaches the second entry through the menu's id
		// attribute rather than the full path.
		WebElement query = webDriver.findElement(By.xpath("//*[@id='mega-menu-9']/li[2]/a"));
		query.click();
		
		
	}
	
	public void shouldRedirectToTrainsAndLinesPage() {
		
		webDriver.navigate().to(PKP_URL);
		WebElement query = webDriver.findElement(By.xpath("//html/body/div[2]/div[1]/div[2]/table/tbody/tr/td[1]/div/div/div/ul/li[3]"));
		query.click();
		
		
	}
	
	public void shouldRedirectToMessagesPage() {
		
		webDriver.navigate().to(PKP_URL);
		WebElement query = webDriver.findElement(By.xpath("//html/body/div[2]/div[1]/div[2]/table/tbody/tr/td[1]/div/div/div/ul/li[4]"));
		query.click();
		
		
	}
	
	public void shouldRedirectToMapPage() {
		
		webDriver.navigate().to(PKP_URL);
		WebElement query = webDriver.findElement(By.xpath("//html/body/div[2]/div[1]/div[2]/table/tbody/tr/td[1]/div/div/div/ul/li[5]"));
		query.click();
		
		
	}
	
	public void shouldRedirectToContactPage() {
		
		webDriver.navigate().to(PKP_URL);
		WebElement query = webDriver.findElement(By.xpath("//html/body/div[2]/div[1]/div[2]/table/tbody/tr/td[1]/div/div/div/ul/li[6]"));
		query.click();
		
		
	}
	
	@After
	public void after() {
		// Ends the remote browser session after every test, so each test starts with its own
		// browser.
		webDriver.quit();

	}
	

	private void initFirefoxDriver() {
		try {
			// Firefox capabilities ask the hub for a node that runs Firefox.
			webDriver = new RemoteWebDriver(new URL(HUB_ADDRESS),
					DesiredCapabilities.firefox());
		} catch (MalformedURLException e) {
			// The exception is printed and not rethrown, so setup finishes with webDriver
			// unassigned.
			e.printStackTrace();
		}
	}

	
	
	
}
