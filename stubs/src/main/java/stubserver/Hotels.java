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
import java.util.Locale;

/**
 * The hotels API (area hotels-search), reached through the app's hotels API URL setting: the
 * destination autocomplete over the data file's cities (with their "hotels.locations" ids),
 * their airports, and "hotels.list" and "hotels.pois".
 */
final class Hotels {

    static final String HOST = "hotels-api.example";

    private final JsonObject data;

    Hotels(JsonObject data) {
        this.data = data;
    }

    void register(StubServer server) {
        server.handler(HOST, "/v1/autocomplete", exchange -> answer(exchange, autocomplete(param(exchange, "query"))));
    }

    /**
     * What the text names, case-insensitive: cities whose name, code or index strings start with it,
     * hotels, airports and points whose name contains it (an airport also by its code), and the
     * hotels and airports of the cities found.
     */
    JsonObject autocomplete(String text) {
        String query = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        JsonObject hotels = data.getAsJsonObject("hotels");
        JsonArray cities = new JsonArray();
        JsonArray airports = new JsonArray();
        java.util.Set<String> cityCodes = new java.util.HashSet<>();
        for (JsonElement c : data.getAsJsonArray("cities")) {
            JsonObject city = c.getAsJsonObject();
            String code = city.get("code").getAsString();
            boolean matches = !query.isEmpty() && (code.equalsIgnoreCase(query) || starts(city.get("name").getAsString(), query));
            for (JsonElement index : city.getAsJsonArray("index")) {
                matches |= !query.isEmpty() && index.getAsString().startsWith(query);
            }
            if (matches && hotels.getAsJsonObject("locations").has(code)) {
                cityCodes.add(code);
                JsonObject item = new JsonObject();
                item.add("id", hotels.getAsJsonObject("locations").get(code));
                item.add("name", city.get("name"));
                item.addProperty("country", countryName(city.get("country").getAsString()));
                item.add("lat", city.get("lat"));
                item.add("lon", city.get("lon"));
                cities.add(item);
            }
            for (JsonElement a : city.getAsJsonArray("airports")) {
                JsonObject airport = a.getAsJsonObject();
                if (matches || (!query.isEmpty() && (airport.get("code").getAsString().equalsIgnoreCase(query)
                        || contains(airport.get("name").getAsString(), query)))) {
                    airports.add(place(airport, city.get("name").getAsString()));
                }
            }
        }
        JsonArray hotelItems = new JsonArray();
        for (JsonElement h : hotels.getAsJsonArray("list")) {
            JsonObject hotel = h.getAsJsonObject();
            if (!query.isEmpty() && (contains(hotel.get("name").getAsString(), query)
                    || cityCodes.contains(hotel.get("city").getAsString()))) {
                JsonObject item = new JsonObject();
                item.add("id", hotel.get("id"));
                item.add("name", hotel.get("name"));
                item.addProperty("city", cityName(hotel.get("city").getAsString()));
                item.add("lat", hotel.get("lat"));
                item.add("lon", hotel.get("lon"));
                hotelItems.add(item);
            }
        }
        JsonArray pois = new JsonArray();
        for (JsonElement p : hotels.getAsJsonArray("pois")) {
            JsonObject poi = p.getAsJsonObject();
            if (!query.isEmpty() && contains(poi.get("name").getAsString(), query)) {
                pois.add(place(poi, cityName(poi.get("city").getAsString())));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("cities", cities);
        answer.add("hotels", hotelItems);
        answer.add("airports", airports);
        answer.add("pois", pois);
        return answer;
    }

    private static JsonObject place(JsonObject place, String cityName) {
        JsonObject item = new JsonObject();
        item.add("name", place.get("name"));
        item.addProperty("city", cityName);
        item.add("lat", place.get("lat"));
        item.add("lon", place.get("lon"));
        return item;
    }

    private String cityName(String code) {
        for (JsonElement c : data.getAsJsonArray("cities")) {
            if (c.getAsJsonObject().get("code").getAsString().equals(code)) {
                return c.getAsJsonObject().get("name").getAsString();
            }
        }
        return code;
    }

    private String countryName(String code) {
        for (JsonElement c : data.getAsJsonArray("countries")) {
            if (c.getAsJsonObject().get("code").getAsString().equals(code)) {
                return c.getAsJsonObject().get("name").getAsString();
            }
        }
        return code;
    }

    private static boolean starts(String name, String query) {
        return name.toLowerCase(Locale.ROOT).startsWith(query);
    }

    private static boolean contains(String name, String query) {
        return name.toLowerCase(Locale.ROOT).contains(query);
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

    private static void answer(HttpExchange exchange, JsonElement body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
