package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The browser scripts: GET /v1/scripts?url=<page> gives a JSON array of the
 * scripts of the data file's `browser_scripts` entries whose host is the page's host or a domain
 * above it (help.site.example takes site.example's), in the file's order; none for other pages,
 * 400 without a url.
 */
final class BrowserScripts {

    static final String HOST = "browser-scripts.example";

    private final JsonObject data;

    BrowserScripts(JsonObject data) {
        this.data = data;
    }

    void register(StubServer server) {
        server.handler(HOST, "/v1/scripts", this::scripts);
    }

    private void scripts(HttpExchange exchange) throws IOException {
        List<String> urls = StubServer.query(exchange.getRequestURI().getRawQuery()).get("url");
        if (urls == null || urls.isEmpty() || urls.get(0).isEmpty()) {
            write(exchange, 400, "{\"error\":\"url is required\"}");
            return;
        }
        String host = URI.create(urls.get(0)).getHost();
        JsonArray answer = new JsonArray();
        if (host != null && data.has("browser_scripts")) {
            host = host.toLowerCase(Locale.ROOT);
            for (JsonElement entry : data.getAsJsonArray("browser_scripts")) {
                String domain = entry.getAsJsonObject().get("host").getAsString().toLowerCase(Locale.ROOT);
                if (host.equals(domain) || host.endsWith("." + domain)) {
                    answer.addAll(entry.getAsJsonObject().getAsJsonArray("scripts"));
                }
            }
        }
        write(exchange, 200, answer.toString());
    }

    private static void write(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
