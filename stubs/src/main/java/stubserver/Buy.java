package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
 * The buy step: the buy link of a proposal, the page of this server that
 * stands for the agency's site, and the developer settings' autofill deeplinks list. A proposal is
 * named as the searches name it: v1 terms {@code flightIndex * 1000 + gate}, v2 {@code gate-flightIndex}.
 */
final class Buy {

    static final String HOST = "buy.flights.example";
    static final String DEEPLINKS_HOST = "deeplinks.example";
    static final String AGENCY_PAGE = "/agency/booking";

    private final JsonObject data;

    Buy(JsonObject data) {
        this.data = data;
    }

    void register(StubServer server) {
        server.handler(HOST, "/v1/buy_link", this::buyLink);
        server.handler(HOST, AGENCY_PAGE, this::agencyPage);
        server.handler(DEEPLINKS_HOST, "/js/deeplinks.json", this::deeplinks);
    }

    /** {"url", "gate_id"}: this server's agency page for the gate's offer of the proposal's flight, at the price asked. */
    private void buyLink(HttpExchange exchange) throws IOException {
        Map<String, List<String>> q = StubServer.query(exchange.getRequestURI().getRawQuery());
        String gate = first(q, "gate_id");
        String proposal = first(q, "proposal_id");
        String price = first(q, "price");
        int flight = gate == null || proposal == null || price == null ? -1 : flightIndex(gate, proposal);
        if (flight < 0 || !price.matches("\\d+")) {
            write(exchange, 404, "application/json", "{\"error\":\"no such proposal\"}");
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("url", pageUrl(exchange, gate, flight, price, first(q, "search_id")));
        answer.addProperty("gate_id", gate);
        write(exchange, 200, "application/json", new Gson().toJson(answer));
    }

    /** The agency's booking page: the gate's name, the flight's route, date and numbers, the price and the passenger fields. */
    private void agencyPage(HttpExchange exchange) throws IOException {
        Map<String, List<String>> q = StubServer.query(exchange.getRequestURI().getRawQuery());
        JsonObject gate = gate(first(q, "gate"));
        String flightParam = first(q, "flight");
        JsonArray flights = data.getAsJsonArray("flights");
        if (gate == null || flightParam == null || !flightParam.matches("\\d+") || Integer.parseInt(flightParam) >= flights.size()) {
            write(exchange, 404, "text/html", "<html><body>No such booking</body></html>");
            return;
        }
        JsonObject flight = flights.get(Integer.parseInt(flightParam)).getAsJsonObject();
        StringBuilder numbers = new StringBuilder();
        for (JsonElement leg : flight.getAsJsonArray("legs")) numbers.append(' ').append(leg.getAsJsonObject().get("number").getAsString());
        String page = "<html><head><title>" + gate.get("name").getAsString() + "</title></head><body>"
                + "<h1>" + gate.get("name").getAsString() + "</h1>"
                + "<p>" + flight.get("origin").getAsString() + " &rarr; " + flight.get("destination").getAsString()
                + ", " + flight.get("depart").getAsString() + "," + numbers + "</p>"
                + "<p>" + first(q, "price") + " RUB</p>"
                + "<form><input name=\"first_name\"/><input name=\"last_name\"/><button>Pay</button></form>"
                + "</body></html>";
        write(exchange, 200, "text/html", page);
    }

    /** Each gate of the data file with its booking page for the first flight it sells, at its price for one adult. */
    private void deeplinks(HttpExchange exchange) throws IOException {
        JsonArray list = new JsonArray();
        for (JsonElement g : data.getAsJsonArray("gates")) {
            String gateId = g.getAsJsonObject().get("id").getAsString();
            JsonArray urls = new JsonArray();
            JsonArray flights = data.getAsJsonArray("flights");
            for (int i = 0; i < flights.size() && urls.size() == 0; i++) {
                JsonObject offer = offer(flights.get(i).getAsJsonObject(), gateId);
                if (offer != null) urls.add(pageUrl(exchange, gateId, i, offer.get("price").getAsString(), null));
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", gateId);
            item.addProperty("name", g.getAsJsonObject().get("name").getAsString());
            item.add("urls", urls);
            list.add(item);
        }
        write(exchange, 200, "application/json", new Gson().toJson(list));
    }

    /** The flight index the proposal names when that flight has an offer of the gate; -1 otherwise. */
    int flightIndex(String gate, String proposal) {
        int index;
        if (proposal.matches("\\d+")) {
            long terms = Long.parseLong(proposal);
            if (!String.valueOf(terms % 1000).equals(gate)) return -1;
            index = (int) (terms / 1000);
        } else if (proposal.matches(java.util.regex.Pattern.quote(gate) + "-\\d+")) {
            index = Integer.parseInt(proposal.substring(gate.length() + 1));
        } else {
            return -1;
        }
        JsonArray flights = data.getAsJsonArray("flights");
        return index < flights.size() && offer(flights.get(index).getAsJsonObject(), gate) != null ? index : -1;
    }

    private static JsonObject offer(JsonObject flight, String gate) {
        for (JsonElement o : flight.getAsJsonArray("offers")) {
            if (o.getAsJsonObject().get("gate").getAsString().equals(gate)) return o.getAsJsonObject();
        }
        return null;
    }

    private JsonObject gate(String id) {
        for (JsonElement g : data.getAsJsonArray("gates")) {
            if (g.getAsJsonObject().get("id").getAsString().equals(id)) return g.getAsJsonObject();
        }
        return null;
    }

    private static String pageUrl(HttpExchange exchange, String gate, int flight, String price, String searchId) throws IOException {
        String url = "http://127.0.0.1:" + exchange.getLocalAddress().getPort() + AGENCY_PAGE
                + "?gate=" + gate + "&flight=" + flight + "&price=" + price;
        return searchId == null ? url : url + "&search_id=" + URLEncoder.encode(searchId, "UTF-8");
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
