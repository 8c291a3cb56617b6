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
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The v2 search calls of the stand-in server (host {@link #HOST}): a start computes the search's
 * chunks from the data file's flights (one chunk a gate, each with that gate's offers) and answers
 * the search id with an X-Session-Key header; each results call gives the next chunk after
 * lastChunkId, the last one with an X-Stop-Marker header. Flights match by origin and destination
 * city (an airport counts as its city), departure (and return) date; the data's flights are all
 * economy, so other classes find nothing. A price is for all passengers: an adult pays the offer,
 * a child 75% of it, an infant 10%, in the currency asked (by roubles_per_unit; roubles when the
 * data has no rate of it).
 */
final class SearchV2 {

    static final String HOST = "mobile-api.example";

    private final JsonObject data;
    private final Map<String, Search> searches = new ConcurrentHashMap<>();

    private static final class Search {
        final String session = UUID.randomUUID().toString();
        final List<JsonObject> chunks = new ArrayList<>();
    }

    SearchV2(JsonObject data) {
        this.data = data;
    }

    void register(StubServer server) {
        server.handler(HOST, "/search/v2/start", this::start);
        server.handler(HOST, "/search/v2/results", this::results);
    }

    private void start(HttpExchange exchange) throws IOException {
        JsonObject request = body(exchange);
        JsonObject params = request.getAsJsonObject("searchParams");
        JsonArray directions = params.getAsJsonArray("directions");
        JsonObject passengers = params.getAsJsonObject("passengers");
        double factor = passengers.get("adults").getAsInt() + 0.75 * passengers.get("children").getAsInt()
                + 0.1 * passengers.get("infants").getAsInt();
        String currency = request.get("currencyCode").getAsString().toLowerCase(Locale.ROOT);
        JsonElement rate = data.getAsJsonObject("roubles_per_unit").get(currency.toUpperCase(Locale.ROOT));
        if (rate == null) currency = "rub";
        double roublesPerUnit = rate == null ? 1 : rate.getAsDouble();
        List<List<JsonObject>> found = params.get("tripClass").getAsString().equals("Y") ? trips(directions) : new ArrayList<>();
        Search search = new Search();
        for (JsonElement g : data.getAsJsonArray("gates")) {
            JsonObject chunk = chunk(g.getAsJsonObject(), found, factor / roublesPerUnit, currency);
            if (chunk != null) search.chunks.add(chunk);
        }
        String searchId = UUID.randomUUID().toString();
        searches.put(searchId, search);
        JsonObject response = new JsonObject();
        response.addProperty("searchId", searchId);
        JsonObject rates = new JsonObject();
        data.getAsJsonObject("roubles_per_unit").entrySet()
                .forEach(e -> rates.addProperty(e.getKey().toLowerCase(Locale.ROOT), e.getValue().getAsDouble()));
        response.add("currencyRates", rates);
        exchange.getResponseHeaders().set("X-Session-Key", search.session);
        answer(exchange, 200, response);
    }

    private void results(HttpExchange exchange) throws IOException {
        JsonObject request = body(exchange);
        Search search = searches.get(request.get("searchId").getAsString());
        if (search == null || !search.session.equals(exchange.getRequestHeaders().getFirst("X-Session-Key"))) {
            answer(exchange, 404, error("no such search in this session"));
            return;
        }
        JsonElement last = request.get("lastChunkId");
        int next = 0;
        if (last != null && !last.isJsonNull()) {
            for (int i = 0; i < search.chunks.size(); i++) {
                if (search.chunks.get(i).get("id").getAsString().equals(last.getAsString())) next = i + 1;
            }
        }
        JsonArray chunks = new JsonArray();
        if (next < search.chunks.size()) chunks.add(search.chunks.get(next));
        if (next + 1 >= search.chunks.size()) exchange.getResponseHeaders().set("X-Stop-Marker", "stop");
        answer(exchange, 200, chunks);
    }

    /**
     * The flights of each ticket: a flight of the data file that flies the directions, one (one way)
     * or two, the second back (round trip); other directions are an open jaw, one one-way flight a
     * direction in every combination.
     */
    private List<List<JsonObject>> trips(JsonArray directions) {
        JsonObject there = directions.get(0).getAsJsonObject();
        JsonObject back = directions.size() == 2 ? directions.get(1).getAsJsonObject() : null;
        List<List<JsonObject>> choices = new ArrayList<>();
        if (directions.size() > 2 || back != null && (!cityOf(back.get("origin").getAsString()).equals(cityOf(there.get("destination").getAsString()))
                || !cityOf(back.get("destination").getAsString()).equals(cityOf(there.get("origin").getAsString())))) {
            for (JsonElement d : directions) choices.add(flights(d.getAsJsonObject(), null));
        } else {
            choices.add(flights(there, back));
        }
        return SearchV1.combinations(choices);
    }

    /** The flights of the data file of the direction's route and day, with the day back of [back] (none: one way). */
    private List<JsonObject> flights(JsonObject there, JsonObject back) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement f : data.getAsJsonArray("flights")) {
            JsonObject flight = f.getAsJsonObject();
            if (!flight.get("origin").getAsString().equals(cityOf(there.get("origin").getAsString()))) continue;
            if (!flight.get("destination").getAsString().equals(cityOf(there.get("destination").getAsString()))) continue;
            if (!flight.get("depart").getAsString().equals(there.get("date").getAsString())) continue;
            String ret = flight.get("return").isJsonNull() ? null : flight.get("return").getAsString();
            if (back == null ? ret != null : !back.get("date").getAsString().equals(ret)) continue;
            found.add(flight);
        }
        return found;
    }

    /** The tickets that one gate offers, with their flight legs, airlines, agent and places; null when none. */
    private JsonObject chunk(JsonObject gate, List<List<JsonObject>> trips, double priceFactor, String currency) {
        String gateId = gate.get("id").getAsString();
        JsonArray tickets = new JsonArray();
        JsonArray legs = new JsonArray();
        JsonObject airlines = new JsonObject();
        JsonObject places = places();
        for (int i = 0; i < trips.size(); i++) {
            // The gate's offer of each flight of the ticket: a ticket only where the gate sells them all.
            double offersPrice = 0;
            int sold = 0;
            for (JsonObject flight : trips.get(i)) {
                for (JsonElement o : flight.getAsJsonArray("offers")) {
                    if (!o.getAsJsonObject().get("gate").getAsString().equals(gateId)) continue;
                    offersPrice += o.getAsJsonObject().get("price").getAsDouble();
                    sold++;
                }
            }
            if (sold < trips.get(i).size()) continue;
            JsonArray segments = new JsonArray();
            for (JsonObject flight : trips.get(i)) {
                segments.add(segment(flight.getAsJsonArray("legs"), flight.get("depart").getAsString(), legs, airlines, places));
                if (!flight.get("return").isJsonNull()) {
                    segments.add(segment(flight.getAsJsonArray("returnLegs"), flight.get("return").getAsString(), legs, airlines, places));
                }
            }
            JsonObject price = new JsonObject();
            price.addProperty("currencyCode", currency);
            price.addProperty("value", Math.round(offersPrice * priceFactor));
            JsonObject proposal = new JsonObject();
            proposal.addProperty("id", gateId + "-" + i);
            proposal.addProperty("agentId", gateId);
            proposal.add("price", price);
            JsonArray proposals = new JsonArray();
            proposals.add(proposal);
            JsonObject ticket = new JsonObject();
            ticket.add("segments", segments);
            ticket.add("proposals", proposals);
            tickets.add(ticket);
        }
        if (tickets.size() == 0) return null;
        JsonObject agent = new JsonObject();
        agent.addProperty("label", gate.get("name").getAsString());
        JsonObject agents = new JsonObject();
        agents.add(gateId, agent);
        JsonObject chunk = new JsonObject();
        chunk.addProperty("id", "chunk-" + gateId);
        chunk.add("tickets", tickets);
        chunk.add("flightLegs", legs);
        chunk.add("airlines", airlines);
        chunk.add("places", places);
        chunk.add("agents", agents);
        return chunk;
    }

    /** Adds the legs of one direction, flown one after the other from the date, and gives their indexes. */
    private JsonObject segment(JsonArray directionLegs, String date, JsonArray legs, JsonObject airlines, JsonObject places) {
        JsonArray indexes = new JsonArray();
        LocalDateTime arrival = LocalDate.parse(date).atStartOfDay();
        for (JsonElement l : directionLegs) {
            JsonObject leg = l.getAsJsonObject();
            LocalDateTime departure = arrival.toLocalDate().atTime(LocalTime.parse(leg.get("departTime").getAsString()));
            if (departure.isBefore(arrival)) departure = departure.plusDays(1);
            arrival = departure.plusMinutes(leg.get("durationMin").getAsLong());
            JsonObject dto = new JsonObject();
            dto.addProperty("signature", leg.get("origin").getAsString() + "-" + leg.get("destination").getAsString() + "-"
                    + departure + "-" + leg.get("number").getAsString());
            dto.addProperty("origin", leg.get("origin").getAsString());
            dto.addProperty("destination", leg.get("destination").getAsString());
            dto.addProperty("localDepartureDateTime", departure.toString());
            dto.addProperty("localArrivalDateTime", arrival.toString());
            dto.addProperty("durationMin", leg.get("durationMin").getAsLong());
            dto.addProperty("operatingCarrier", leg.get("carrier").getAsString());
            dto.addProperty("number", leg.get("number").getAsString());
            dto.addProperty("equipmentCode", leg.get("aircraft").getAsString());
            indexes.add(legs.size());
            legs.add(dto);
            airlines.add(leg.get("carrier").getAsString(), airline(leg.get("carrier").getAsString()));
            addPlace(places, leg.get("origin").getAsString());
            addPlace(places, leg.get("destination").getAsString());
        }
        JsonObject segment = new JsonObject();
        segment.add("flights", indexes);
        return segment;
    }

    private JsonObject airline(String iata) {
        JsonObject airline = new JsonObject();
        airline.addProperty("iata", iata);
        for (JsonElement a : data.getAsJsonArray("airlines")) {
            if (!a.getAsJsonObject().get("iata").getAsString().equals(iata)) continue;
            JsonObject name = new JsonObject();
            name.addProperty("default", a.getAsJsonObject().get("name").getAsString());
            JsonObject names = new JsonObject();
            names.add("en", name);
            airline.add("name", names);
        }
        return airline;
    }

    private static JsonObject places() {
        JsonObject places = new JsonObject();
        places.add("countries", new JsonObject());
        places.add("cities", new JsonObject());
        places.add("airports", new JsonObject());
        return places;
    }

    /** The airport, its city and the city's country, by the airport's code. */
    private void addPlace(JsonObject places, String airportCode) {
        for (JsonElement c : data.getAsJsonArray("cities")) {
            JsonObject city = c.getAsJsonObject();
            for (JsonElement a : city.getAsJsonArray("airports")) {
                JsonObject airport = a.getAsJsonObject();
                if (!airport.get("code").getAsString().equals(airportCode)) continue;
                JsonObject airportDto = new JsonObject();
                airportDto.addProperty("name", airport.get("name").getAsString());
                airportDto.addProperty("cityCode", city.get("code").getAsString());
                places.getAsJsonObject("airports").add(airportCode, airportDto);
                JsonObject cityDto = new JsonObject();
                cityDto.addProperty("name", city.get("name").getAsString());
                cityDto.addProperty("countryCode", city.get("country").getAsString());
                places.getAsJsonObject("cities").add(city.get("code").getAsString(), cityDto);
                for (JsonElement k : data.getAsJsonArray("countries")) {
                    if (!k.getAsJsonObject().get("code").getAsString().equals(city.get("country").getAsString())) continue;
                    JsonObject country = new JsonObject();
                    country.addProperty("name", k.getAsJsonObject().get("name").getAsString());
                    places.getAsJsonObject("countries").add(city.get("country").getAsString(), country);
                }
            }
        }
    }

    /** The city code of a city or airport code (the code itself when unknown). */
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

    private static JsonObject body(HttpExchange exchange) {
        return new Gson().fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    private static void answer(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
