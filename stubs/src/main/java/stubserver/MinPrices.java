package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The price chart's call of the min prices server (a path of our choosing): from the data file's
 * flights of a route, the cheapest a departure day, or, for a round trip departing on depart_date,
 * the cheapest a return day; direct=true keeps flights without changes. Prices are for one adult.
 */
final class MinPrices {

    static final String HOST = "min-prices.flights.example";

    private final JsonObject data;

    MinPrices(JsonObject data) {
        this.data = data;
    }

    void register(StubServer server) {
        server.handler(HOST, "/v1/prices/calendar", this::calendar);
    }

    private void calendar(HttpExchange exchange) throws IOException {
        Map<String, List<String>> q = StubServer.query(exchange.getRequestURI().getRawQuery());
        int status = 200;
        JsonObject answer;
        try {
            answer = calendar(str(q, "origin"), str(q, "destination"), str(q, "one_way").equals("true"),
                    "true".equals(opt(q, "direct")), opt(q, "depart_date"));
        } catch (RuntimeException e) {
            status = 400;
            answer = new JsonObject();
            answer.addProperty("error", String.valueOf(e.getMessage()));
        }
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    JsonObject calendar(String origin, String destination, boolean oneWay, boolean direct, String departDate) {
        Map<String, JsonObject> cheapest = new TreeMap<>();
        for (JsonElement f : data.getAsJsonArray("flights")) {
            JsonObject flight = f.getAsJsonObject();
            if (!flight.get("origin").getAsString().equals(cityOf(origin))) continue;
            if (!flight.get("destination").getAsString().equals(cityOf(destination))) continue;
            if (flight.get("return").isJsonNull() != oneWay) continue;
            if (direct && changes(flight) > 0) continue;
            String depart = flight.get("depart").getAsString();
            if (departDate != null && !depart.equals(departDate)) continue;
            String key = departDate != null ? flight.get("return").getAsString() : depart;
            JsonObject known = cheapest.get(key);
            if (known == null || known.get("price").getAsInt() > flight.get("price").getAsInt()) cheapest.put(key, flight);
        }
        JsonArray prices = new JsonArray();
        for (JsonObject flight : cheapest.values()) prices.add(item(flight));
        JsonObject response = new JsonObject();
        response.add("prices", prices);
        return response;
    }

    private static JsonObject item(JsonObject flight) {
        JsonObject item = new JsonObject();
        String depart = flight.get("depart").getAsString();
        item.addProperty("actual", true);
        item.addProperty("depart_date", depart);
        item.addProperty("destination", flight.get("destination").getAsString());
        item.addProperty("distance", 0);
        item.add("duration", flight.has("legs") ? minutes(flight.getAsJsonArray("legs")) : null);
        item.addProperty("origin", flight.get("origin").getAsString());
        item.add("return_date", flight.get("return"));
        item.addProperty("show_to_affiliates", true);
        item.addProperty("value", flight.get("price").getAsInt());
        item.addProperty("number_of_changes", changes(flight));
        return item;
    }

    /** Changes on the longer way: a way of n legs has n - 1. */
    private static int changes(JsonObject flight) {
        int legs = flight.has("legs") ? flight.getAsJsonArray("legs").size() : 1;
        int returnLegs = flight.has("returnLegs") ? flight.getAsJsonArray("returnLegs").size() : 1;
        return Math.max(legs, returnLegs) - 1;
    }

    private static JsonElement minutes(JsonArray legs) {
        int total = 0;
        for (JsonElement leg : legs) total += leg.getAsJsonObject().get("durationMin").getAsInt();
        return new com.google.gson.JsonPrimitive(total);
    }

    private String cityOf(String code) {
        for (JsonElement c : data.getAsJsonArray("cities")) {
            JsonObject city = c.getAsJsonObject();
            if (city.get("code").getAsString().equalsIgnoreCase(code)) return city.get("code").getAsString();
            for (JsonElement a : city.getAsJsonArray("airports")) {
                if (a.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) return city.get("code").getAsString();
            }
        }
        return code;
    }

    private static String opt(Map<String, List<String>> q, String key) {
        List<String> values = q.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static String str(Map<String, List<String>> q, String key) {
        String value = opt(q, key);
        if (value == null) throw new IllegalArgumentException("missing " + key);
        return value;
    }
}
