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
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The hotels search on the hotels API host: "/v1/hotels/search/start" gives
 * the destination's hotels (a city by its "hotels.locations" id, one hotel, or the hotels within
 * 30 km of a point) and the gates of "hotels.gates"; "/v1/hotels/search/gate" gives one gate's offers for
 * the same request, so the app asks the gates one after another. Prices are computed: a room's
 * price per night (US dollars, per adult) times the nights, an adult paying it whole, a child of
 * 2 to 17 half and a child under 2 nothing, converted by "roubles_per_unit" to the asked currency
 * (US dollars for an unknown one). Bad dates or no adult answer 400.
 */
final class HotelsSearch {

    private static final double POINT_RADIUS_KM = 30;

    private final JsonObject data;

    HotelsSearch(JsonObject data) {
        this.data = data;
    }

    void register(StubServer server) {
        server.handler(Hotels.HOST, "/v1/hotels/search/start", exchange -> respond(exchange, true));
        server.handler(Hotels.HOST, "/v1/hotels/search/gate", exchange -> respond(exchange, false));
    }

    private void respond(HttpExchange exchange, boolean start) throws IOException {
        Request request;
        try {
            request = new Request(exchange);
        } catch (RuntimeException e) {
            answer(exchange, 400, error(e.getMessage()));
            return;
        }
        answer(exchange, 200, start ? start(request) : gate(request, Integer.parseInt(param(exchange, "gate_id"))));
    }

    JsonObject start(Request request) {
        JsonObject answer = new JsonObject();
        answer.add("gates", hotels().getAsJsonArray("gates"));
        JsonArray found = new JsonArray();
        java.util.Map<String, Integer> districtIds = new java.util.HashMap<>();
        JsonObject seasons = new JsonObject();
        for (JsonObject hotel : destinationHotels(request)) {
            JsonObject city = city(hotel.get("city").getAsString());
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "name", "stars", "rating", "reviews_count", "price_group",
                    "photo_ids", "lat", "lon", "address", "property_type", "badges", "guest_languages", "chain", "amenities"}) {
                if (hotel.has(key)) item.add(key, hotel.get(key));
            }
            JsonArray pois = new JsonArray();
            if (hotel.has("nearest_pois")) {
                for (JsonElement p : hotel.getAsJsonArray("nearest_pois")) {
                    JsonObject poi = p.getAsJsonObject().deepCopy();
                    poi.addProperty("distance", Math.round(1000 * km(
                            hotel.get("lat").getAsDouble(), hotel.get("lon").getAsDouble(),
                            poi.get("lat").getAsDouble(), poi.get("lon").getAsDouble())));
                    pois.add(poi);
                }
            }
            item.add("nearest_pois", pois);
            JsonObject cityItem = new JsonObject();
            int cityId = hotels().getAsJsonObject("locations").get(city.get("code").getAsString()).getAsInt();
            cityItem.addProperty("id", cityId);
            cityItem.add("name", city.get("name"));
            cityItem.add("lat", city.get("lat"));
            cityItem.add("lon", city.get("lon"));
            item.add("city", cityItem);
            JsonArray districts = new JsonArray();
            if (hotel.has("districts")) {
                for (JsonElement name : hotel.getAsJsonArray("districts")) {
                    JsonObject district = new JsonObject();
                    district.addProperty("id", cityId * 100 + districtIds.computeIfAbsent(cityId + name.getAsString(), key -> districtIds.size() + 1));
                    district.add("name", name);
                    districts.add(district);
                }
            }
            item.add("districts", districts);
            item.addProperty("distance_to_center", Math.round(1000 * km(
                    hotel.get("lat").getAsDouble(), hotel.get("lon").getAsDouble(),
                    city.get("lat").getAsDouble(), city.get("lon").getAsDouble())));
            found.add(item);
            if (city.has("seasons")) seasons.add(String.valueOf(cityId), city.get("seasons"));
        }
        answer.add("hotels", found);
        answer.add("seasons", seasons);
        return answer;
    }

    JsonObject gate(Request request, int gateId) {
        JsonArray offers = new JsonArray();
        for (JsonObject hotel : destinationHotels(request)) {
            if (!hotel.has("rooms")) continue;
            for (JsonElement r : hotel.getAsJsonArray("rooms")) {
                JsonObject room = r.getAsJsonObject();
                for (JsonElement o : room.getAsJsonArray("offers")) {
                    JsonObject offer = o.getAsJsonObject();
                    if (offer.get("gate").getAsInt() != gateId) continue;
                    double priceUsd = request.stayUsd(offer.get("price_per_night_usd").getAsDouble());
                    JsonObject item = new JsonObject();
                    item.add("hotel_id", hotel.get("id"));
                    item.add("room_id", room.get("id"));
                    item.addProperty("price", request.inCurrency(priceUsd));
                    item.addProperty("price_usd", Math.round(priceUsd));
                    if (offer.has("old_price_per_night_usd")) {
                        double oldUsd = request.stayUsd(offer.get("old_price_per_night_usd").getAsDouble());
                        JsonObject discount = new JsonObject();
                        discount.addProperty("old_price", request.inCurrency(oldUsd));
                        discount.addProperty("change_percentage", Math.round((priceUsd - oldUsd) * 100 / oldUsd));
                        item.add("discount", discount);
                    }
                    for (String key : new String[]{"meal", "refundable", "available", "special"}) {
                        if (offer.has(key)) item.add(key, offer.get(key));
                    }
                    offers.add(item);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("gate_id", gateId);
        answer.add("offers", offers);
        return answer;
    }

    private List<JsonObject> destinationHotels(Request request) {
        List<JsonObject> found = new ArrayList<>();
        Map<Integer, String> cityCodes = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : hotels().getAsJsonObject("locations").entrySet()) {
            cityCodes.put(e.getValue().getAsInt(), e.getKey());
        }
        for (JsonElement h : hotels().getAsJsonArray("list")) {
            JsonObject hotel = h.getAsJsonObject();
            boolean matches;
            if (request.hotelId != null) {
                matches = hotel.get("id").getAsLong() == request.hotelId;
            } else if (request.cityId != null) {
                matches = hotel.get("city").getAsString().equals(cityCodes.get(request.cityId.intValue()));
            } else {
                matches = km(request.lat, request.lon, hotel.get("lat").getAsDouble(), hotel.get("lon").getAsDouble())
                        <= POINT_RADIUS_KM;
            }
            if (matches) found.add(hotel);
        }
        return found;
    }

    private JsonObject hotels() {
        return data.getAsJsonObject("hotels");
    }

    private JsonObject city(String code) {
        for (JsonElement c : data.getAsJsonArray("cities")) {
            if (c.getAsJsonObject().get("code").getAsString().equals(code)) return c.getAsJsonObject();
        }
        throw new IllegalStateException("no city " + code);
    }

    /** The great-circle distance in kilometres. */
    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A search request's params, checked. */
    final class Request {
        final Long cityId;
        final Long hotelId;
        final Double lat;
        final Double lon;
        final long nights;
        final double guests;
        final double usdPerUnit;

        Request(HttpExchange exchange) {
            cityId = longParam(exchange, "city_id");
            hotelId = longParam(exchange, "hotel_id");
            String latText = param(exchange, "lat");
            String lonText = param(exchange, "lon");
            lat = latText == null ? null : Double.valueOf(latText);
            lon = lonText == null ? null : Double.valueOf(lonText);
            if (cityId == null && hotelId == null && (lat == null || lon == null)) {
                throw new IllegalArgumentException("no destination");
            }
            nights = ChronoUnit.DAYS.between(LocalDate.parse(param(exchange, "check_in")),
                    LocalDate.parse(param(exchange, "check_out")));
            if (nights < 1) throw new IllegalArgumentException("check_out must come after check_in");
            int adults = Integer.parseInt(param(exchange, "adults"));
            if (adults < 1) throw new IllegalArgumentException("no adult");
            double sum = adults;
            String kids = param(exchange, "kids");
            if (kids != null && !kids.isEmpty()) {
                for (String age : kids.split(",")) {
                    sum += Integer.parseInt(age.trim()) >= 2 ? 0.5 : 0;
                }
            }
            guests = sum;
            JsonObject rates = data.getAsJsonObject("roubles_per_unit");
            String currency = String.valueOf(param(exchange, "currency")).toUpperCase(java.util.Locale.ROOT);
            usdPerUnit = rates.has(currency)
                    ? rates.get(currency).getAsDouble() / rates.get("USD").getAsDouble() : 1;
        }

        double stayUsd(double pricePerNightUsd) {
            return pricePerNightUsd * nights * guests;
        }

        long inCurrency(double usd) {
            return Math.round(usd / usdPerUnit);
        }
    }

    private static Long longParam(HttpExchange exchange, String name) {
        String value = param(exchange, name);
        return value == null || value.isEmpty() ? null : Long.valueOf(value);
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

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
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
