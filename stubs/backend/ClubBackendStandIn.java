/*
 * Stand-in for the clubs' backend, which can't be had here and is not rebuilt. A loopback HTTP
 * server: a GET answers the JSON last stored for its path (404 when none), a POST or PUT stores its
 * body for the path, a DELETE forgets it. The start command runs the app against it.
 */
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ClubBackendStandIn {

    private final Map<String, byte[]> documents = new ConcurrentHashMap<>();
    private final HttpServer server;

    public ClubBackendStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = new byte[0];
            int status = 200;
            switch (exchange.getRequestMethod()) {
                case "GET":
                    body = documents.get(path);
                    if (body == null) {
                        body = new byte[0];
                        status = 404;
                    }
                    break;
                case "POST":
                case "PUT":
                    documents.put(path, readAll(exchange.getRequestBody()));
                    break;
                case "DELETE":
                    documents.remove(path);
                    break;
                default:
                    status = 405;
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
