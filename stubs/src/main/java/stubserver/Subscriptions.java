package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The price subscriptions server, paths under
 * mobile-subscription.flights.example/v6/. The subscriptions made live while the server runs.
 * A direction's price is the cheapest flight of the data file on its route and days (economy; a
 * city code matches its airports), a ticket's the cheapest offer of the flight whose sign (each
 * leg's number and local departure, as the v1 search makes it) is the ticket's; both are priced
 * for the passengers (an adult pays the price, a child 75%, an infant 10%). Each list gives
 * today's price and its change ("delta") since the subscription was made; no flight, no price.
 * <ul>
 * <li>GET /v6/subscriptions: {"directions": [...], "tickets": [...]}</li>
 * <li>POST /v6/subscriptions/directions, body {segments: [{origin, destination, depart_date}],
 * adults, children, infants, trip_class}: the direction with its id and price</li>
 * <li>POST /v6/subscriptions/tickets, body {ticket_sign, direction_segments, adults, children,
 * infants, trip_class}: the ticket with its id and price</li>
 * <li>DELETE /v6/subscriptions/directions/{id}, /v6/subscriptions/tickets/{id}: removes it
 * (404 when there is no such subscription)</li>
 * <li>PUT /v6/subscriptions/directions/{id}, body {flexibility}: the direction is
 * priced from then on over the flights up to that many days before or after each of its dates</li>
 * </ul>
 */
final class Subscriptions {

    static final String HOST = "mobile-subscription.flights.example";

    private final JsonObject data;
    private final Map<String, JsonObject> directions = new LinkedHashMap<>();
    private final Map<String, JsonObject> tickets = new LinkedHashMap<>();
    private int lastId;

    Subscriptions(JsonObject data) {
        this.data = data;
    }

    void register(StubServer server) {
        server.handler(HOST, "/v6/subscriptions", exchange -> answer(exchange, 200, list()));
        server.handler(HOST, "/v6/subscriptions/directions", exchange -> answer(exchange, 200, create(exchange, directions, false)));
        server.handler(HOST, "/v6/subscriptions/tickets", exchange -> answer(exchange, 200, create(exchange, tickets, true)));
        server.handlerUnder(HOST, "/v6/subscriptions/directions/{id}", exchange -> {
            if ("PUT".equals(exchange.getRequestMethod())) flexibility(exchange);
            else remove(exchange, directions);
        });
        server.handlerUnder(HOST, "/v6/subscriptions/tickets/{id}", exchange -> remove(exchange, tickets));
    }

    private synchronized JsonObject list() {
        JsonObject all = new JsonObject();
        JsonArray directionList = new JsonArray();
        for (JsonObject direction : directions.values()) directionList.add(priced(direction, false));
        JsonArray ticketList = new JsonArray();
        for (JsonObject ticket : tickets.values()) ticketList.add(priced(ticket, true));
        all.add("directions", directionList);
        all.add("tickets", ticketList);
        return all;
    }

    private synchronized JsonObject create(HttpExchange exchange, Map<String, JsonObject> store, boolean ticket) throws IOException {
        JsonObject subscription = new Gson().fromJson(
                new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        String id = String.valueOf(++lastId);
        subscription.addProperty("id", id);
        subscription.addProperty("created_at", LocalDateTime.now().toString());
        Long price = price(subscription, ticket);
        subscription.remove("price");
        if (price != null) subscription.addProperty("subscribed_price", price);
        store.put(id, subscription);
        return priced(subscription, ticket);
    }

    private synchronized void remove(HttpExchange exchange, Map<String, JsonObject> store) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String id = path.substring(path.lastIndexOf('/') + 1);
        boolean removed = "DELETE".equals(exchange.getRequestMethod()) && store.remove(id) != null;
        exchange.sendResponseHeaders(removed ? 204 : 404, -1);
        exchange.close();
    }

    private synchronized void flexibility(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject direction = directions.get(path.substring(path.lastIndexOf('/') + 1));
        boolean found = direction != null;
        if (found) {
            JsonObject body = new Gson().fromJson(
                    new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            direction.add("flexibility", body.get("flexibility"));
        }
        exchange.sendResponseHeaders(found ? 204 : 404, -1);
        exchange.close();
    }

    /** A copy of the subscription with today's price: {value, delta} or null. */
    private JsonObject priced(JsonObject subscription, boolean ticket) {
        JsonObject answer = subscription.deepCopy();
        answer.remove("subscribed_price");
        Long price = price(subscription, ticket);
        if (price == null) {
            answer.add("price", JsonNull.INSTANCE);
        } else {
            JsonObject priceInfo = new JsonObject();
            priceInfo.addProperty("value", price);
            long subscribed = subscription.has("subscribed_price") ? subscription.get("subscribed_price").getAsLong() : price;
            priceInfo.addProperty("delta", price - subscribed);
            priceInfo.addProperty("updated_at", LocalDateTime.now().toString());
            answer.add("price", priceInfo);
        }
        return answer;
    }

    private Long price(JsonObject subscription, boolean ticket) {
        String tripClass = subscription.has("trip_class") ? subscription.get("trip_class").getAsString() : "Y";
        if (!"Y".equals(tripClass)) return null;
        double share = count(subscription, "adults") + 0.75 * count(subscription, "children") + 0.1 * count(subscription, "infants");
        JsonArray segments = subscription.getAsJsonArray(ticket ? "direction_segments" : "segments");
        Long cheapest = null;
        for (JsonElement f : data.getAsJsonArray("flights")) {
            JsonObject flight = f.getAsJsonObject();
            if (ticket ? !sign(flight).equals(subscription.get("ticket_sign").getAsString()) : !matches(flight, segments, flexibility(subscription))) continue;
            for (JsonElement o : flight.getAsJsonArray("offers")) {
                long price = Math.round(o.getAsJsonObject().get("price").getAsInt() * share);
                if (cheapest == null || price < cheapest) cheapest = price;
            }
        }
        return cheapest;
    }

    private static int count(JsonObject subscription, String key) {
        return subscription.has(key) ? subscription.get(key).getAsInt() : 0;
    }

    private static int flexibility(JsonObject subscription) {
        JsonElement days = subscription.get("flexibility");
        return days == null || days.isJsonNull() ? 0 : days.getAsInt();
    }

    /** Whether [date] is [wanted] or at most [days] days before or after it. */
    private static boolean within(JsonElement date, JsonElement wanted, int days) {
        long apart = LocalDate.parse(date.getAsString()).toEpochDay() - LocalDate.parse(wanted.getAsString()).toEpochDay();
        return Math.abs(apart) <= days;
    }

    /**
     * One segment for a one-way flight, two (there and back) for a round trip; the route of each,
     * its day or one at most [days] days from it.
     */
    private boolean matches(JsonObject flight, JsonArray segments, int days) {
        if (segments == null || segments.size() == 0) return false;
        JsonObject there = segments.get(0).getAsJsonObject();
        if (!within(flight.get("depart"), there.get("depart_date"), days)) return false;
        if (!routeMatches(flight.getAsJsonArray("legs"), there)) return false;
        if (segments.size() == 1) return flight.get("return").isJsonNull();
        if (segments.size() != 2 || flight.get("return").isJsonNull()) return false;
        JsonObject back = segments.get(1).getAsJsonObject();
        return within(flight.get("return"), back.get("depart_date"), days)
                && routeMatches(flight.getAsJsonArray("returnLegs"), back);
    }

    private boolean routeMatches(JsonArray legs, JsonObject segment) {
        String from = legs.get(0).getAsJsonObject().get("origin").getAsString();
        String to = legs.get(legs.size() - 1).getAsJsonObject().get("destination").getAsString();
        return placeMatches(segment.get("origin").getAsString(), from)
                && placeMatches(segment.get("destination").getAsString(), to);
    }

    private boolean placeMatches(String asked, String airport) {
        if (asked.equalsIgnoreCase(airport)) return true;
        for (JsonElement c : data.getAsJsonArray("cities")) {
            JsonObject city = c.getAsJsonObject();
            if (!city.get("code").getAsString().equalsIgnoreCase(asked)) continue;
            for (JsonElement a : city.getAsJsonArray("airports")) {
                if (a.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(airport)) return true;
            }
        }
        return false;
    }

    /** The flight's sign as the v1 search gives it: each leg's number and local departure, ';' after each. */
    static String sign(JsonObject flight) {
        StringBuilder sign = new StringBuilder();
        appendLegs(sign, flight.getAsJsonArray("legs"), flight.get("depart").getAsString());
        if (flight.has("returnLegs") && !flight.get("return").isJsonNull()) {
            appendLegs(sign, flight.getAsJsonArray("returnLegs"), flight.get("return").getAsString());
        }
        return sign.toString();
    }

    private static void appendLegs(StringBuilder sign, JsonArray legs, String date) {
        LocalDateTime last = null;
        for (JsonElement l : legs) {
            JsonObject leg = l.getAsJsonObject();
            LocalDateTime departure = LocalDateTime.of(LocalDate.parse(date), LocalTime.parse(leg.get("departTime").getAsString()));
            if (last != null && departure.isBefore(last)) departure = departure.plusDays(1);
            last = departure.plusMinutes(leg.get("durationMin").getAsInt());
            sign.append(leg.get("number").getAsString()).append(departure).append(';');
        }
    }

    private static void answer(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
