/*
 * Runs route-planner form scenarios in a remote Firefox session obtained from a Selenium Grid hub
 * on localhost. A fresh driver is created before the test and quit after it. The single test
 * method runs four helpers in order, and each reloads the start page, fills some of the from, to,
 * date and time fields and clicks the start button. No results are checked, so the test passes
 * unless a lookup or interaction throws.
 */
package Tests;

import java.net.MalformedURLException;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.remote.RemoteWebDriver;

public class RoutePlannerFormTests {

	private static final String  HUB_ADDRESS = "http://localhost:4444/wd/hub/";
	/**
	 * Every scenario reloads this start page, which holds the form fields.
	 */
	private static final String PKP_URL = "http://rozklad-pkp.pl/";
	
	private WebDriver webDriver;
	
	@Before
	public void before() {
		initFirefoxDriver();
	}	
	
	@Test
	public void testFormFields() {
		
		/*
		 * Should inputs all fields
		 *  */
		testInputValidText();
		
		/*
		 * Should input only source station
		 * */
		testInputOnlySourceStation();
		
		/*
		 * Should input only destination station
		 * */
		testInputOnlyDestinationStation();
		
		/*
		 * Should submit the form with blank fields
		 * */
		testBlankFieldsAndStart();
		
		
	}
	
	/*
	 * Should inputs all fields
	 *  */
	public void testInputValidText() {
		
		webDriver.navigate().to(PKP_URL); 
		
		// clear() runs before sendKeys because sendKeys appends to any text the field already
		// holds, such as a prefilled default.
		webDriver.findElement(By.id("from")).clear();
		webDriver.findElement(By.id("from")).sendKeys("Warszawa Centralna");	
		webDriver.findElement(By.id("to")).clear();
		webDriver.findElement(By.id("to")).sendKeys("Sosnowiec Glowny");	
		webDriver.findElement(By.id("date")).clear();
		// The date is typed as day and month only, for example 27.07, with no year.
		webDriver.findElement(By.id("date")).sendKeys("27.07");	
		webDriver.findElement(By.id("time")).clear();
		webDriver.findElement(By.id("time")).sendKeys("00:55");	
		
		// The submit button is located by its name attribute, not by id as the input fields are.
		webDriver.findElement(By.name("start")).click();
		
	}
	
	/*
	 * Should input only source station
	 * */
	public void testInputOnlySourceStation() {
		webDriver.navigate().to(PKP_URL);
		// This field is not cleared first, so "Wawa" is appended to any text the field already
		// holds.
		webDriver.findElement(By.id("from")).sendKeys("Wawa");
		webDriver.findElement(By.name("start")).click();
	}
	
	/*
	 * Should input only destination station
	 * */
	public void testInputOnlyDestinationStation() {
		webDriver.navigate().to(PKP_URL);
		// Only the destination is set, and the other fields keep whatever the freshly loaded page
		// shows.
		webDriver.findElement(By.id("to")).clear();
		webDriver.findElement(By.id("to")).sendKeys("Opole");
		webDriver.findElement(By.name("start")).click();
	}
	
	/*
	 * Should submit the form with blank fields
	 * */
	public void testBlankFieldsAndStart() {
		webDriver.navigate().to(PKP_URL);
		// The form is submitted without typing anything, so only the page's default field values
		// are sent.
		webDriver.findElement(By.name("start")).click();
	}
	
	@After
	public void after() {
		webDriver.quit();

	}
	

	private void initFirefoxDriver() {
		try {
			// A malformed hub URL is only printed, so setup continues with webDriver unassigned.
			webDriver = new RemoteWebDriver(new URL(HUB_ADDRESS),
					DesiredCapabilities.firefox());
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
	}

	
	
	
}
