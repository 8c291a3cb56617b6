package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * The gate's deeplink of a hotel offer on the hotels API host:
 * "/v1/hotels/deeplink" ("hotel_id", "room_id", "gate_id" and the search's "check_in",
 * "check_out", "adults", "kids", "currency") gives {"url"}: this server's page that stands for
 * the gate's site, "/hotel/booking", booking that room at the gate's price for the stay and guests
 * (the search's price rules). A gate that doesn't sell the room in "hotels.list", a gate of
 * "hotels_deeplinks.gates_without_deeplinks", an unknown hotel or room, or bad dates or guests
 * answer 404.
 */
final class HotelsDeeplink {

    static final String PAGE = "/hotel/booking";

    private final JsonObject data;
    private final HotelsSearch search;

    HotelsDeeplink(JsonObject data) {
        this.data = data;
        this.search = new HotelsSearch(data);
    }

    void register(StubServer server) {
        server.handler(Hotels.HOST, "/v1/hotels/deeplink", this::deeplink);
        server.handler(Hotels.HOST, PAGE, this::page);
    }

    private void deeplink(HttpExchange exchange) throws IOException {
        Map<String, List<String>> q = StubServer.query(exchange.getRequestURI().getRawQuery());
        JsonObject hotel = find(data.getAsJsonObject("hotels").get("list"), first(q, "hotel_id"));
        JsonObject room = hotel == null || !hotel.has("rooms") ? null : find(hotel.get("rooms"), first(q, "room_id"));
        JsonObject offer = null;
        if (room != null) {
            for (JsonElement o : room.getAsJsonArray("offers")) {
                if (o.getAsJsonObject().get("gate").getAsString().equals(first(q, "gate_id"))) offer = o.getAsJsonObject();
            }
        }
        HotelsSearch.Request request;
        try {
            request = search.new Request(exchange);
        } catch (RuntimeException e) {
            request = null;
        }
        for (JsonElement gate : data.getAsJsonObject("hotels_deeplinks").getAsJsonArray("gates_without_deeplinks")) {
            if (gate.getAsString().equals(first(q, "gate_id"))) offer = null;
        }
        if (offer == null || request == null) {
            write(exchange, 404, "application/json", "{\"error\":\"the gate does not sell this room\"}");
            return;
        }
        long price = request.inCurrency(request.stayUsd(offer.get("price_per_night_usd").getAsDouble()));
        String url = "http://127.0.0.1:" + exchange.getLocalAddress().getPort() + PAGE
                + "?gate=" + first(q, "gate_id") + "&hotel=" + first(q, "hotel_id") + "&room=" + first(q, "room_id")
                + "&check_in=" + first(q, "check_in") + "&check_out=" + first(q, "check_out")
                + "&price=" + price + "&currency=" + URLEncoder.encode(String.valueOf(first(q, "currency")), "UTF-8");
        JsonObject answer = new JsonObject();
        answer.addProperty("url", url);
        write(exchange, 200, "application/json", new Gson().toJson(answer));
    }

    /** The gate's booking page: the gate, hotel, room, dates and price, and the guest's name fields. */
    private void page(HttpExchange exchange) throws IOException {
        Map<String, List<String>> q = StubServer.query(exchange.getRequestURI().getRawQuery());
        JsonObject gate = find(data.getAsJsonObject("hotels").get("gates"), first(q, "gate"));
        JsonObject hotel = find(data.getAsJsonObject("hotels").get("list"), first(q, "hotel"));
        JsonObject room = hotel == null || !hotel.has("rooms") ? null : find(hotel.get("rooms"), first(q, "room"));
        if (gate == null || room == null) {
            write(exchange, 404, "text/html", "<html><body>Not found</body></html>");
            return;
        }
        String page = "<html><head><title>" + gate.get("name").getAsString() + "</title></head><body>"
                + "<h1>" + gate.get("name").getAsString() + "</h1>"
                + "<p>" + hotel.get("name").getAsString() + ", " + room.get("name").getAsString() + "</p>"
                + "<p>" + first(q, "check_in") + " - " + first(q, "check_out") + "</p>"
                + "<p>" + first(q, "price") + " " + first(q, "currency") + "</p>"
                + "<form><input name=\"first_name\"><input name=\"last_name\"><button>Book</button></form>"
                + "</body></html>";
        write(exchange, 200, "text/html", page);
    }

    private static JsonObject find(JsonElement list, String id) {
        if (list == null || id == null) return null;
        for (JsonElement e : list.getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String first(Map<String, List<String>> q, String key) {
        List<String> values = q.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static void write(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
