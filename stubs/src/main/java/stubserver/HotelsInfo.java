package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * A hotel's details for its screen on the hotels API host: "/v1/hotels/info"
 * ("hotel_id") gives the hotel's "description", "check_in" and "check_out" times, its
 * "amenities" (each with "room": true for the rooms' ones) and its rooms' ids and names, all from
 * the hotel's entry of "hotels.list". An unknown or missing hotel answers 404.
 */
final class HotelsInfo {

    private final JsonObject data;

    HotelsInfo(JsonObject data) {
        this.data = data;
    }

    void register(StubServer server) {
        server.handler(Hotels.HOST, "/v1/hotels/info", this::respond);
    }

    private void respond(HttpExchange exchange) throws IOException {
        String id = param(exchange, "hotel_id");
        JsonObject hotel = id == null ? null : hotel(id);
        if (hotel == null) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "unknown hotel " + id);
            answer(exchange, 404, error);
            return;
        }
        answer(exchange, 200, info(hotel));
    }

    JsonObject info(JsonObject hotel) {
        JsonObject answer = new JsonObject();
        answer.add("hotel_id", hotel.get("id"));
        for (String key : new String[]{"description", "check_in", "check_out"}) {
            if (hotel.has(key)) answer.add(key, hotel.get(key));
        }
        answer.add("amenities", hotel.has("amenities") ? hotel.get("amenities") : new JsonArray());
        JsonArray rooms = new JsonArray();
        if (hotel.has("rooms")) {
            for (JsonElement r : hotel.getAsJsonArray("rooms")) {
                JsonObject room = new JsonObject();
                room.add("id", r.getAsJsonObject().get("id"));
                room.add("name", r.getAsJsonObject().get("name"));
                rooms.add(room);
            }
        }
        answer.add("rooms", rooms);
        return answer;
    }

    private JsonObject hotel(String id) {
        for (JsonElement h : data.getAsJsonObject("hotels").getAsJsonArray("list")) {
            if (h.getAsJsonObject().get("id").getAsString().equals(id)) return h.getAsJsonObject();
        }
        return null;
    }

    private static String param(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    private static void answer(HttpExchange exchange, int code, JsonElement body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
