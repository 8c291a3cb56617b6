package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Flagr's batch evaluation: POST /api/v1/evaluation/batch with
 * {"entities": [...], "flagKeys": [...]} gives one result an entity and flag key: the flag's
 * variant from the data file's "flagr" ({"flag key": "variant key"}), every user the same;
 * a flag the data doesn't name gives no variant (the user is in no segment of it).
 */
final class Flagr {

    static final String HOST = "mobile-ab.flights.example";

    private final JsonObject flags;

    Flagr(JsonObject data) {
        flags = data.has("flagr") ? data.getAsJsonObject("flagr") : new JsonObject();
    }

    void register(StubServer server) {
        server.handler(HOST, "/api/v1/evaluation/batch", this::evaluateBatch);
    }

    private void evaluateBatch(HttpExchange exchange) throws IOException {
        JsonObject request = new Gson().fromJson(
                new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        JsonArray results = new JsonArray();
        JsonArray entities = request == null || !request.has("entities") ? new JsonArray() : request.getAsJsonArray("entities");
        JsonArray keys = request == null || !request.has("flagKeys") ? new JsonArray() : request.getAsJsonArray("flagKeys");
        for (JsonElement entity : entities) {
            for (JsonElement key : keys) {
                String flagKey = key.getAsString();
                JsonObject result = new JsonObject();
                result.addProperty("flagKey", flagKey);
                result.add("evalContext", entity);
                if (flags.has(flagKey)) {
                    result.addProperty("variantKey", flags.get(flagKey).getAsString());
                    result.add("variantAttachment", new JsonObject());
                }
                results.add(result);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("evaluationResults", results);
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
