// Stand-in for the promoted-app catalog server that the game fetches from http://appcatalog.example/apps.xml.
package catalog;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class CatalogServer {

	private CatalogServer() {
	}

	public static HttpServer start(final File dataDir) throws IOException {
		final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> serve(exchange, dataDir));
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", Integer.toString(server.getAddress().getPort()));
		return server;
	}

	private static void serve(final HttpExchange exchange, final File dataDir) throws IOException {
		final String path = exchange.getRequestURI().getPath();
		final File file = path == null || path.contains("..") ? null : new File(dataDir, path);
		if (!"GET".equals(exchange.getRequestMethod()) || file == null || !file.isFile()) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		final byte[] body = Files.readAllBytes(file.toPath());
		exchange.getResponseHeaders().set("Content-Type", path.endsWith(".xml") ? "application/xml" : path.endsWith(".png") ? "image/png" : "application/octet-stream");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

}
