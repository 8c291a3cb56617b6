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

/**
 * Travel restrictions, from the data file's "travel_restrictions"
 * (by country) and "emergency_informers": a destination's restrictions for travellers from a
 * country, the search's restriction tags, and the emergency notices of a route's countries.
 */
final class TravelRestrictions {

    static final String RESTRICTIONS_HOST = "www.flights.example";
    static final String INFORMER_HOST = "informer.flights.example";

    private final JsonObject data;

    TravelRestrictions(JsonObject data) {
        this.data = data;
    }

    void register(StubServer server) {
        server.handlerUnder(RESTRICTIONS_HOST, "/travel-restrictions/{iata}", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String iata = path.substring(path.lastIndexOf('/') + 1);
            answer(exchange, restrictions(countryOf(iata), param(exchange, "origin_country")));
        });
        server.handler(INFORMER_HOST, "/v1/emergency_informers", exchange ->
                answer(exchange, informers(countryOf(param(exchange, "origin")), countryOf(param(exchange, "destination")))));
    }

    /**
     * The restrictions of [country] for travellers from [originCountry]: the entry is open
     * (enabled) unless the origin is in the country's "entry_closed_for"; the others as the data gives them.
     */
    JsonArray restrictions(String country, String originCountry) {
        JsonArray answer = new JsonArray();
        JsonObject restrictions = data.getAsJsonObject("travel_restrictions").getAsJsonObject(country);
        if (restrictions == null) return answer;
        for (JsonElement e : restrictions.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            if (item.get("type").getAsString().equals("ENTRY")) {
                boolean open = isEntryOpen(restrictions, originCountry);
                item.addProperty("enabled", open);
                item.add("brief", item.remove(open ? "brief_open" : "brief_closed"));
                item.remove(open ? "brief_closed" : "brief_open");
            }
            answer.add(item);
        }
        return answer;
    }

    /**
     * The v1 search's tags for a trip to [country] from [originCountry]: its entry closed, or opened
     * and quarantine when its QUARANTINE item is in force; none for a country without data.
     */
    JsonArray searchTags(String country, String originCountry) {
        JsonArray tags = new JsonArray();
        JsonObject restrictions = data.getAsJsonObject("travel_restrictions").getAsJsonObject(country);
        if (restrictions == null) return tags;
        if (!isEntryOpen(restrictions, originCountry)) {
            tags.add("restrictions_destination_closed");
            return tags;
        }
        tags.add("restrictions_destination_opened");
        for (JsonElement e : restrictions.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("type").getAsString().equals("QUARANTINE") && item.get("enabled").getAsBoolean()) {
                tags.add("restrictions_destination_quarantine");
            }
        }
        return tags;
    }

    /** The emergency notices (id, title, message) of the informers naming either country. */
    JsonArray informers(String originCountry, String destinationCountry) {
        JsonArray answer = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("emergency_informers")) {
            JsonObject informer = e.getAsJsonObject();
            JsonArray countries = informer.getAsJsonArray("countries");
            if (countries.contains(new com.google.gson.JsonPrimitive(originCountry))
                    || countries.contains(new com.google.gson.JsonPrimitive(destinationCountry))) {
                JsonObject item = new JsonObject();
                item.add("id", informer.get("id"));
                item.add("title", informer.get("title"));
                item.add("message", informer.get("message"));
                answer.add(item);
            }
        }
        return answer;
    }

    private static boolean isEntryOpen(JsonObject restrictions, String originCountry) {
        return !restrictions.getAsJsonArray("entry_closed_for").contains(new com.google.gson.JsonPrimitive(originCountry));
    }

    /** The country of a city or airport code ("" when the data has no such place). */
    String countryOf(String code) {
        for (JsonElement c : data.getAsJsonArray("cities")) {
            JsonObject city = c.getAsJsonObject();
            boolean match = city.get("code").getAsString().equalsIgnoreCase(code);
            for (JsonElement a : city.getAsJsonArray("airports")) {
                match |= a.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code);
            }
            if (match) return city.get("country").getAsString();
        }
        return "";
    }

    private static String param(HttpExchange exchange, String name) {
        Map<String, List<String>> q = StubServer.query(exchange.getRequestURI().getRawQuery());
        return q.containsKey(name) ? q.get(name).get(0) : "";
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
