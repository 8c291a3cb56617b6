package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

/**
 * The hotels account's GDPR report (paths as the app's AccountApi names
 * them, the answers' fields "file_id" and "requested_at" as its GdprReportResponse reads them):
 * a POST asks for a report, which is ready once the state was asked "ready_after_polls" times;
 * "restart" asks again; the file is a CSV of the data file's "hotels_account" history.
 */
final class HotelsAccount {

    private final JsonObject account;
    private String requestedAt;
    private int polls;

    HotelsAccount(JsonObject data) {
        this.account = data.getAsJsonObject("hotels_account");
    }

    void register(StubServer server) {
        server.handler(Hotels.HOST, "/account/v1/gdpr/report", this::report);
        server.handler(Hotels.HOST, "/account/v1/gdpr/report/restart", exchange -> {
            request();
            answer(exchange, state());
        });
        server.handlerUnder(Hotels.HOST, "/account/v1/gdpr/report/files/{fileId}", this::file);
    }

    private synchronized void report(HttpExchange exchange) throws IOException {
        if ("POST".equals(exchange.getRequestMethod())) {
            request();
        } else if (requestedAt != null) {
            polls++;
        }
        answer(exchange, state());
    }

    private synchronized void request() {
        requestedAt = OffsetDateTime.now(ZoneOffset.UTC).toString();
        polls = 0;
    }

    private synchronized JsonObject state() {
        JsonObject state = new JsonObject();
        if (requestedAt == null) return state;
        if (polls >= account.get("ready_after_polls").getAsInt()) {
            state.addProperty("file_id", account.get("report_file_id").getAsString());
        }
        state.addProperty("requested_at", requestedAt);
        return state;
    }

    private void file(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String fileId = path.substring(path.lastIndexOf('/') + 1);
        if (!fileId.equals(account.get("report_file_id").getAsString())) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        StringBuilder csv = new StringBuilder("date,destination,check_in,check_out\n");
        for (JsonElement e : account.getAsJsonArray("history")) {
            JsonObject row = e.getAsJsonObject();
            csv.append(row.get("date").getAsString()).append(',').append(row.get("destination").getAsString())
                    .append(',').append(row.get("check_in").getAsString()).append(',').append(row.get("check_out").getAsString())
                    .append('\n');
        }
        byte[] bytes = csv.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/csv; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void answer(HttpExchange exchange, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
