/*
 * Stand-in for the clubs' backend, which can't be had here and is not rebuilt. A loopback HTTP
 * server: a GET answers the JSON last stored for its path (404 when none), a POST or PUT stores its
 * body for the path, a DELETE forgets it. Registration and sign-in answer as the club's server does,
 * from what was sent: a registration creates the member under a uuid of the stand-in's (409 when the
 * email is taken) and stores them where the web sign-in loads a member by login; a sign-in answers the
 * member whose email and password it sends (401 when none). The start command runs the app against it.
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ClubBackendStandIn {

    private static final String PATH_REGISTER = "/np/exerciser/register";
    private static final String PATH_LOGIN = "/np/exerciser/login";
    private static final String PATH_MEMBER_BY_LOGIN = "/np/exerciser/xid/";

    private final Map<String, byte[]> documents = new ConcurrentHashMap<>();
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final ObjectMapper mapper = new ObjectMapper();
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
                    byte[] sent = readAll(exchange.getRequestBody());
                    if (path.equals(PATH_REGISTER)) {
                        body = register((ObjectNode) mapper.readTree(sent));
                        status = body == null ? 409 : 200;
                    } else if (path.equals(PATH_LOGIN)) {
                        body = signIn(mapper.readTree(sent));
                        status = body == null ? 401 : 200;
                    } else {
                        documents.put(path, sent);
                    }
                    body = body == null ? new byte[0] : body;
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

    /**
     * The member that a registration sends, created under a uuid of its own; null when the email is taken.
     */
    private byte[] register(ObjectNode member) throws IOException {
        String email = member.path("email").asText();
        if (passwords.putIfAbsent(email, member.path("password").asText()) != null) {
            return null;
        }
        member.remove("password");
        member.put("uuid", UUID.randomUUID().toString());
        byte[] json = mapper.writeValueAsBytes(member);
        documents.put(PATH_MEMBER_BY_LOGIN + email, json);
        return json;
    }

    /**
     * The registered member whose email and password a sign-in sends; null when they match none.
     */
    private byte[] signIn(JsonNode login) {
        String email = login.path("email").asText();
        return login.path("password").asText().equals(passwords.get(email)) ? documents.get(PATH_MEMBER_BY_LOGIN + email) : null;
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
