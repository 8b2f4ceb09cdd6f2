package war;

/**
 * Entry point that prints one greeting line and then exits.
 */
public class App {
	public static void main(String[] args) {
		System.out.println("Hello World!");
	}
}
