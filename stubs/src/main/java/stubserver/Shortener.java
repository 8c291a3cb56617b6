package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

/**
 * The link shortener (sharing a ticket): POST /shorten with the form field url gives
 * {"short_url": "https://short.flights.example/<code>"}, the code computed from the url (the same
 * url, the same code); no url gives 400.
 */
final class Shortener {

    static final String HOST = "short.flights.example";

    void register(StubServer server) {
        server.handler(HOST, "/shorten", this::shorten);
    }

    private void shorten(HttpExchange exchange) throws IOException {
        Map<String, List<String>> form = StubServer.query(readBody(exchange.getRequestBody()));
        List<String> urls = form.get("url");
        int status = 200;
        JsonObject answer = new JsonObject();
        if (urls == null || urls.isEmpty() || urls.get(0).isEmpty()) {
            status = 400;
            answer.addProperty("error", "url is required");
        } else {
            answer.addProperty("short_url", "https://" + HOST + "/" + code(urls.get(0)));
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The url's CRC-32 in base 36. */
    static String code(String url) {
        CRC32 crc = new CRC32();
        crc.update(url.getBytes(StandardCharsets.UTF_8));
        return Long.toString(crc.getValue(), 36);
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toString("UTF-8");
    }
}
