import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the rail timetable site, which can't be reached here: a local HTTP server that the
 * test browser takes as its proxy. One page, with the main menu and the route planner form, serves
 * every path; a submitted search is shown on it.
 */
public class TimetableSite {

	/** The port the stand-in listens on, once started. */
	static int port;

	private static final String[][] MENU = { { "main", "Main page" }, { "stations", "Stops and stations" },
			{ "trains", "Trains and lines" }, { "messages", "Messages" }, { "map", "Map" }, { "contact", "Contact" } };

	static void start() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", TimetableSite::serve);
		server.start();
		port = server.getAddress().getPort();
	}

	private static void serve(HttpExchange exchange) throws IOException {
		System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI());
		Map<String, String> query = new HashMap<>();
		String rawQuery = exchange.getRequestURI().getRawQuery();
		for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
			String[] field = pair.split("=", 2);
			query.put(URLDecoder.decode(field[0], "UTF-8"), field.length < 2 ? "" : URLDecoder.decode(field[1], "UTF-8"));
		}
		StringBuilder page = new StringBuilder("<html><head><title>Timetable</title></head><body><div>");
		if (query.containsKey("start")) {
			page.append("<p id=\"search\">From ").append(escape(query.get("from"))).append(" to ")
					.append(escape(query.get("to"))).append(" on ").append(escape(query.get("date")))
					.append(" at ").append(escape(query.get("time"))).append("</p>");
		}
		page.append("</div><div><div><div></div><div><table><tbody><tr><td><div><div><div><ul id=\"mega-menu-9\">");
		for (String[] entry : MENU) {
			page.append("<li onclick=\"location = this.firstChild.href; return false\"><a href=\"/").append(entry[0])
					.append("\">").append(entry[1]).append("</a></li>");
		}
		page.append("</ul></div></div></div></td></tr></tbody></table></div></div></div>"
				+ "<form action=\"/bin/query.exe/en\"><input id=\"from\" name=\"from\"><input id=\"to\" name=\"to\">"
				+ "<input id=\"date\" name=\"date\"><input id=\"time\" name=\"time\">"
				+ "<input type=\"submit\" name=\"start\" value=\"Search\"></form></body></html>");
		byte[] body = page.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static String escape(String text) {
		return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;");
	}
}
