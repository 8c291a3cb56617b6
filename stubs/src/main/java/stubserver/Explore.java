package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The explore tab's call (a path of our choosing under the explore API's base) and the ad server's
 * native ad call. Explore: the data file's flights from the origin city, by destination country,
 * each an offer (price for one adult), kept when they pass the filters that the query turns on:
 * direct (no changes), convenient (at most one change, in one airport), without_visa_transfer (the
 * changes are in countries of the "without_visa" list), baggage (an offer gives checked baggage),
 * and the country filters (without_visa, opened_only, without_quarantine, europe, asia, beach: the
 * destination's country is in the list of that name in the data file's "explore"). An unknown
 * filter is an error. Ads: an ad network's; the answer has no ad.
 */
final class Explore {

    static final String HOST = "mobile-explore.travel.example";
    static final String ADS_HOST = "ads.flights.example";

    private final JsonObject data;

    Explore(JsonObject data) {
        this.data = data;
    }

    void register(StubServer server) {
        server.handler(HOST, "/v1/android/app/explore/prices", exchange -> {
            JsonObject body;
            int status = 200;
            try {
                body = prices(exchange);
            } catch (RuntimeException e) {
                status = 400;
                body = new JsonObject();
                body.addProperty("error", String.valueOf(e.getMessage()));
            }
            answer(exchange, status, body);
        });
        server.handler(ADS_HOST, "/v1/native_ad", exchange -> {
            JsonObject noAd = new JsonObject();
            noAd.add("ad", JsonNull.INSTANCE);
            answer(exchange, 200, noAd);
        });
    }

    private JsonObject prices(HttpExchange exchange) {
        Map<String, List<String>> q = StubServer.query(exchange.getRequestURI().getRawQuery());
        List<String> filters = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : q.entrySet()) {
            if (!e.getKey().equals("origin") && e.getValue().contains("true")) filters.add(e.getKey());
        }
        return prices(q.get("origin").get(0), filters);
    }

    JsonObject prices(String origin, List<String> filters) {
        JsonObject lists = data.getAsJsonObject("explore").getAsJsonObject("country_filters");
        for (String filter : filters) {
            if (!lists.has(filter) && !filter.equals("direct") && !filter.equals("convenient")
                    && !filter.equals("without_visa_transfer") && !filter.equals("baggage")) {
                throw new IllegalArgumentException("unknown filter " + filter);
            }
        }
        Map<String, JsonArray> byCountry = new LinkedHashMap<>();
        int min = 0;
        int total = 0;
        for (JsonElement f : data.getAsJsonArray("flights")) {
            JsonObject flight = f.getAsJsonObject();
            if (!flight.get("origin").getAsString().equals(cityOf(origin))) continue;
            String country = countryOfCity(flight.get("destination").getAsString());
            if (!passes(flight, country, filters, lists)) continue;
            byCountry.computeIfAbsent(country, c -> new JsonArray()).add(price(flight, country, lists));
            int price = flight.get("price").getAsInt();
            min = total == 0 ? price : Math.min(min, price);
            total++;
        }
        JsonArray countries = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byCountry.entrySet()) {
            JsonObject country = new JsonObject();
            country.addProperty("name", countryName(e.getKey()));
            country.addProperty("code", e.getKey());
            country.add("prices", e.getValue());
            countries.add(country);
        }
        JsonObject answer = new JsonObject();
        answer.add("countries", countries);
        answer.addProperty("total", total);
        answer.addProperty("min_price", min);
        return answer;
    }

    private boolean passes(JsonObject flight, String country, List<String> filters, JsonObject lists) {
        List<JsonArray> ways = new ArrayList<>();
        ways.add(flight.getAsJsonArray("legs"));
        if (flight.has("returnLegs")) ways.add(flight.getAsJsonArray("returnLegs"));
        for (String filter : filters) {
            switch (filter) {
                case "direct":
                    if (changes(ways) > 0) return false;
                    break;
                case "convenient":
                    if (changes(ways) > 1 || !sameAirportChanges(ways)) return false;
                    break;
                case "without_visa_transfer":
                    for (JsonArray legs : ways) {
                        for (int i = 1; i < legs.size(); i++) {
                            String at = legs.get(i).getAsJsonObject().get("origin").getAsString();
                            if (!contains(lists.getAsJsonArray("without_visa"), countryOfCity(cityOf(at)))) return false;
                        }
                    }
                    break;
                case "baggage":
                    if (!hasBaggage(flight)) return false;
                    break;
                default:
                    if (!contains(lists.getAsJsonArray(filter), country)) return false;
            }
        }
        return true;
    }

    private static int changes(List<JsonArray> ways) {
        int changes = 0;
        for (JsonArray legs : ways) changes = Math.max(changes, legs.size() - 1);
        return changes;
    }

    private static boolean sameAirportChanges(List<JsonArray> ways) {
        for (JsonArray legs : ways) {
            for (int i = 1; i < legs.size(); i++) {
                String arrived = legs.get(i - 1).getAsJsonObject().get("destination").getAsString();
                if (!arrived.equals(legs.get(i).getAsJsonObject().get("origin").getAsString())) return false;
            }
        }
        return true;
    }

    private static boolean hasBaggage(JsonObject flight) {
        for (JsonElement o : flight.getAsJsonArray("offers")) {
            JsonElement baggage = o.getAsJsonObject().get("baggage");
            if (baggage != null && !baggage.getAsString().equals("false")) return true;
        }
        return false;
    }

    private JsonObject price(JsonObject flight, String country, JsonObject lists) {
        List<JsonArray> ways = new ArrayList<>();
        ways.add(flight.getAsJsonArray("legs"));
        if (flight.has("returnLegs")) ways.add(flight.getAsJsonArray("returnLegs"));
        String gate = "";
        int cheapest = Integer.MAX_VALUE;
        for (JsonElement o : flight.getAsJsonArray("offers")) {
            int price = o.getAsJsonObject().get("price").getAsInt();
            if (price < cheapest) {
                cheapest = price;
                gate = o.getAsJsonObject().get("gate").getAsString();
            }
        }
        JsonObject item = new JsonObject();
        item.addProperty("value", flight.get("price").getAsInt());
        item.addProperty("ttl", 0);
        item.addProperty("trip_class", 0);
        item.addProperty("show_to_affiliates", true);
        item.add("return_date", flight.get("return"));
        item.addProperty("origin", flight.get("origin").getAsString());
        item.addProperty("number_of_changes", changes(ways));
        item.addProperty("gate", gate);
        item.addProperty("found_at", "");
        item.addProperty("distance", 0);
        item.addProperty("destination", flight.get("destination").getAsString());
        item.addProperty("depart_date", flight.get("depart").getAsString());
        item.addProperty("created_at", 0);
        item.addProperty("actual", true);
        item.addProperty("visa_types", contains(lists.getAsJsonArray("without_visa"), country) ? "visa_free" : "visa");
        return item;
    }

    private static boolean contains(JsonArray list, String value) {
        for (JsonElement e : list) if (e.getAsString().equals(value)) return true;
        return false;
    }

    /** The city of a city or airport code. */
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

    private String countryOfCity(String cityCode) {
        for (JsonElement c : data.getAsJsonArray("cities")) {
            JsonObject city = c.getAsJsonObject();
            if (city.get("code").getAsString().equals(cityCode)) return city.get("country").getAsString();
        }
        return "";
    }

    private String countryName(String code) {
        for (JsonElement c : data.getAsJsonArray("countries")) {
            if (c.getAsJsonObject().get("code").getAsString().equals(code)) return c.getAsJsonObject().get("name").getAsString();
        }
        return code;
    }

    private static void answer(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
