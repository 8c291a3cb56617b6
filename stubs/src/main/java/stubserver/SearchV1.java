package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The v1 flights search calls of the stand-in server, computed from the data file's flights.
 * A search is started with the app's search params (POST body) and answered with a search id;
 * its results are then asked chunk after chunk: one chunk a gate (the offers of that agency for
 * the flights that match the search), then a last chunk without chunk id. Segments that are not a
 * trip there and back make an open-jaw search (open_jaw true): a ticket for each combination of one
 * one-way flight a segment that one gate sells all of, at the sum of its offers. Prices are for the
 * passengers asked: an adult pays the offer's price, a child 75% of it, an infant 10% (a server
 * rule). The data's flights are economy class: a search in another class finds nothing. The
 * direct-flights call gives the days with direct flights on the route.
 */
final class SearchV1 {

    static final String HOST = "search-v1.flights.example";
    static final String DIRECT_FLIGHTS_HOST = "direct-flights.flights.example";

    private final JsonObject data;
    private final Map<String, JsonObject> searches = new ConcurrentHashMap<>();

    SearchV1(JsonObject data) {
        this.data = data;
    }

    // Search

    /** Keeps the search params under a new search id and answers the search's id and segments. */
    Object start(HttpExchange exchange) {
        JsonObject params = body(exchange);
        String searchId = UUID.randomUUID().toString();
        searches.put(searchId, params);
        JsonArray segments = new JsonArray();
        for (JsonElement s : params.getAsJsonArray("segments")) {
            JsonObject segment = s.getAsJsonObject().deepCopy();
            segment.addProperty("original_origin", segment.get("origin").getAsString());
            segment.addProperty("original_destination", segment.get("destination").getAsString());
            segment.addProperty("origin_country", countryOf(cityOf(segment.get("origin").getAsString())));
            segment.addProperty("destination_country", countryOf(cityOf(segment.get("destination").getAsString())));
            segments.add(segment);
        }
        JsonObject rates = new JsonObject();
        JsonObject roubles = data.getAsJsonObject("roubles_per_unit");
        for (String code : roubles.keySet()) rates.addProperty(code.toLowerCase(), roubles.get(code).getAsDouble());
        JsonObject answer = new JsonObject();
        answer.addProperty("search_id", searchId);
        answer.add("segments", segments);
        answer.add("currency_rates", rates);
        answer.add("airline_rules", new JsonObject());
        // The destination's travel restriction tags.
        JsonObject first = segments.get(0).getAsJsonObject();
        answer.add("tags", new TravelRestrictions(data).searchTags(first.get("destination_country").getAsString(), first.get("origin_country").getAsString()));
        answer.addProperty("open_jaw", openJaw(params.getAsJsonArray("segments")));
        return answer;
    }

    /**
     * The chunk after last_chunk_id (the first without it): gate n's offers are chunk "n", counting
     * from 1; after the last gate a chunk without chunk id ends the search.
     */
    Object results(HttpExchange exchange) {
        Map<String, List<String>> q = StubServer.query(exchange.getRequestURI().getRawQuery());
        String searchId = q.containsKey("uuid") ? q.get("uuid").get(0) : "";
        JsonObject params = searches.get(searchId);
        if (params == null) throw new IllegalArgumentException("unknown search " + searchId);
        int next = q.containsKey("last_chunk_id") ? Integer.parseInt(q.get("last_chunk_id").get(0)) : 0;
        JsonArray gates = data.getAsJsonArray("gates");
        JsonObject chunk = new JsonObject();
        chunk.addProperty("search_id", searchId);
        chunk.addProperty("open_jaw", openJaw(params.getAsJsonArray("segments")));
        if (next < gates.size()) {
            chunk.addProperty("chunk_id", String.valueOf(next + 1));
            gateChunk(chunk, gates.get(next).getAsJsonObject(), params);
        }
        JsonArray answer = new JsonArray();
        answer.add(chunk);
        return answer;
    }

    private void gateChunk(JsonObject chunk, JsonObject gate, JsonObject params) {
        String gateId = gate.get("id").getAsString();
        JsonObject passengers = params.getAsJsonObject("passengers");
        double passengersShare = passengers.get("adults").getAsInt()
                + 0.75 * passengers.get("children").getAsInt()
                + 0.1 * passengers.get("infants").getAsInt();
        JsonArray proposals = new JsonArray();
        JsonObject airlines = new JsonObject();
        JsonObject airports = new JsonObject();
        JsonArray flights = data.getAsJsonArray("flights");
        for (List<Integer> trip : trips(params)) {
            // The gate's first offer of each flight; a ticket only where the gate sells them all.
            List<JsonObject> tripFlights = new ArrayList<>();
            List<JsonObject> offers = new ArrayList<>();
            for (int i : trip) {
                for (JsonElement o : flights.get(i).getAsJsonObject().getAsJsonArray("offers")) {
                    if (o.getAsJsonObject().get("gate").getAsString().equals(gateId) && offers.size() == tripFlights.size()) offers.add(o.getAsJsonObject());
                }
                tripFlights.add(flights.get(i).getAsJsonObject());
            }
            if (offers.size() < trip.size()) continue;
            long price = Math.round(offers.stream().mapToInt(o -> o.get("price").getAsInt()).sum() * passengersShare);
            JsonObject proposal = proposal(tripFlights, gateId, price, trip.get(0) * 1000L + Long.parseLong(gateId), airlines, airports);
            OfferTerms.addBaggage(proposal, gateId, offers.get(0));
            proposals.add(proposal);
        }
        JsonObject gateInfo = new JsonObject();
        gateInfo.addProperty("label", gate.get("name").getAsString());
        OfferTerms.addGateFlags(gateInfo, gate);
        AssistedBooking.addGateFlags(gateInfo, gate);
        JsonObject gatesInfo = new JsonObject();
        gatesInfo.add(gateId, gateInfo);
        chunk.add("proposals", proposals);
        chunk.add("airlines", airlines);
        chunk.add("airports", airports);
        chunk.add("gates_info", gatesInfo);
    }

    /**
     * The flights (data file indexes) of each ticket that the search finds, economy class only: one
     * matching flight a ticket for a one-way search or a round trip; for an open-jaw search one
     * one-way flight a segment, of its day and route, in every combination.
     */
    private List<List<Integer>> trips(JsonObject params) {
        List<List<Integer>> trips = new ArrayList<>();
        String tripClass = params.has("trip_class") ? params.get("trip_class").getAsString() : "Y";
        if (!tripClass.equals("Y")) return trips;
        JsonArray segments = params.getAsJsonArray("segments");
        JsonArray flights = data.getAsJsonArray("flights");
        List<List<Integer>> choices = new ArrayList<>();
        for (int s = 0; s < (openJaw(segments) ? segments.size() : 1); s++) {
            List<Integer> found = new ArrayList<>();
            for (int i = 0; i < flights.size(); i++) {
                JsonObject flight = flights.get(i).getAsJsonObject();
                if (openJaw(segments) ? flight.get("return").isJsonNull() && onDayAndRoute(flight, segments.get(s).getAsJsonObject())
                        : matches(flight, segments)) found.add(i);
            }
            choices.add(found);
        }
        return combinations(choices);
    }

    /** Every way to take one item of each list, in order. */
    static <T> List<List<T>> combinations(List<List<T>> choices) {
        List<List<T>> combinations = new ArrayList<>();
        combinations.add(new ArrayList<>());
        for (List<T> choice : choices) {
            List<List<T>> longer = new ArrayList<>();
            for (List<T> combination : combinations) {
                for (T item : choice) {
                    List<T> next = new ArrayList<>(combination);
                    next.add(item);
                    longer.add(next);
                }
            }
            combinations = longer;
        }
        return combinations;
    }

    /** Open jaw: more than one segment, and not two whose second is the first reversed (by city). */
    private boolean openJaw(JsonArray segments) {
        if (segments.size() != 2) return segments.size() > 2;
        JsonObject there = segments.get(0).getAsJsonObject();
        JsonObject back = segments.get(1).getAsJsonObject();
        return !cityOf(back.get("origin").getAsString()).equals(cityOf(there.get("destination").getAsString()))
                || !cityOf(back.get("destination").getAsString()).equals(cityOf(there.get("origin").getAsString()));
    }

    private boolean onDayAndRoute(JsonObject flight, JsonObject segment) {
        return flight.get("depart").getAsString().equals(segment.get("date").getAsString())
                && routeMatches(flight.getAsJsonArray("legs"), segment);
    }

    /**
     * The day and the route of each segment (a city code matches its airports): one segment for a
     * one-way flight, two (there and back) for a round trip.
     */
    private boolean matches(JsonObject flight, JsonArray segments) {
        JsonObject there = segments.get(0).getAsJsonObject();
        if (!onDayAndRoute(flight, there)) return false;
        if (segments.size() == 1) return flight.get("return").isJsonNull();
        if (segments.size() != 2 || flight.get("return").isJsonNull()) return false;
        JsonObject back = segments.get(1).getAsJsonObject();
        return flight.get("return").getAsString().equals(back.get("date").getAsString())
                && routeMatches(flight.getAsJsonArray("returnLegs"), back);
    }

    private boolean routeMatches(JsonArray legs, JsonObject segment) {
        String from = legs.get(0).getAsJsonObject().get("origin").getAsString();
        String to = legs.get(legs.size() - 1).getAsJsonObject().get("destination").getAsString();
        return placeMatches(segment.get("origin").getAsString(), from)
                && placeMatches(segment.get("destination").getAsString(), to);
    }

    private boolean placeMatches(String asked, String airport) {
        return asked.equalsIgnoreCase(airport) || asked.equalsIgnoreCase(cityOf(airport));
    }

    /** The ticket of the flights (one a segment for an open jaw), each with its legs (and return legs). */
    private JsonObject proposal(List<JsonObject> flights, String gateId, long price, long url, JsonObject airlines, JsonObject airports) {
        List<JsonArray> legsBySegment = new ArrayList<>();
        List<String> dates = new ArrayList<>();
        for (JsonObject flight : flights) {
            legsBySegment.add(flight.getAsJsonArray("legs"));
            dates.add(flight.get("depart").getAsString());
            if (flight.has("returnLegs")) {
                legsBySegment.add(flight.getAsJsonArray("returnLegs"));
                dates.add(flight.get("return").getAsString());
            }
        }

        JsonArray segments = new JsonArray();
        JsonArray durations = new JsonArray();
        JsonArray segmentsAirports = new JsonArray();
        JsonArray segmentsTime = new JsonArray();
        StringBuilder sign = new StringBuilder();
        int totalDuration = 0;
        int maxStops = 0;
        for (int s = 0; s < legsBySegment.size(); s++) {
            JsonArray legs = legsBySegment.get(s);
            JsonArray segmentFlights = new JsonArray();
            LocalDateTime first = null;
            LocalDateTime last = null;
            for (JsonElement l : legs) {
                JsonObject leg = l.getAsJsonObject();
                LocalDateTime departure = LocalDateTime.of(LocalDate.parse(dates.get(s)), LocalTime.parse(leg.get("departTime").getAsString()));
                if (last != null && departure.isBefore(last)) departure = departure.plusDays(1);
                LocalDateTime arrival = departure.plusMinutes(leg.get("durationMin").getAsInt());
                // The stopover before this flight (delay): minutes from the previous flight's arrival.
                int delay = last == null ? 0 : (int) ChronoUnit.MINUTES.between(last, departure);
                if (first == null) first = departure;
                last = arrival;
                segmentFlights.add(leg(leg, departure, arrival, delay));
                sign.append(leg.get("number").getAsString()).append(departure).append(';');
                addAirline(airlines, leg.get("carrier").getAsString());
                addAirport(airports, leg.get("origin").getAsString());
                addAirport(airports, leg.get("destination").getAsString());
            }
            JsonObject segment = new JsonObject();
            segment.add("flight", segmentFlights);
            segments.add(segment);
            int duration = (int) ChronoUnit.MINUTES.between(first, last);
            durations.add(duration);
            totalDuration += duration;
            maxStops = Math.max(maxStops, legs.size() - 1);
            JsonArray segmentAirports = new JsonArray();
            segmentAirports.add(legs.get(0).getAsJsonObject().get("origin").getAsString());
            segmentAirports.add(legs.get(legs.size() - 1).getAsJsonObject().get("destination").getAsString());
            segmentsAirports.add(segmentAirports);
            JsonArray time = new JsonArray();
            time.add(first.toEpochSecond(ZoneOffset.UTC));
            time.add(last.toEpochSecond(ZoneOffset.UTC));
            segmentsTime.add(time);
        }

        JsonObject offer = new JsonObject();
        offer.addProperty("currency", "rub");
        offer.addProperty("price", price);
        offer.addProperty("unified_price", price);
        offer.addProperty("url", url);
        JsonObject gateOffers = new JsonObject();
        gateOffers.add(String.valueOf(url), offer);
        JsonObject xterms = new JsonObject();
        xterms.add(gateId, gateOffers);

        JsonObject proposal = new JsonObject();
        proposal.addProperty("sign", sign.toString());
        proposal.add("segment", segments);
        proposal.addProperty("is_direct", maxStops == 0);
        proposal.addProperty("max_stops", maxStops);
        proposal.add("segment_durations", durations);
        proposal.addProperty("total_duration", totalDuration);
        proposal.add("segments_airports", segmentsAirports);
        proposal.add("segments_time", segmentsTime);
        proposal.addProperty("validating_carrier", flights.get(0).getAsJsonArray("legs").get(0).getAsJsonObject().get("carrier").getAsString());
        proposal.add("xterms", xterms);
        JsonArray tags = new JsonArray();
        if (maxStops == 0) tags.add("direct");
        proposal.add("tags", tags);
        return proposal;
    }

    private static JsonObject leg(JsonObject leg, LocalDateTime departure, LocalDateTime arrival, int delay) {
        String carrier = leg.get("carrier").getAsString();
        String number = leg.get("number").getAsString();
        JsonObject flight = new JsonObject();
        flight.addProperty("departure", leg.get("origin").getAsString());
        flight.addProperty("arrival", leg.get("destination").getAsString());
        flight.addProperty("departure_date", departure.toLocalDate().toString());
        flight.addProperty("departure_time", departure.toLocalTime().toString());
        flight.addProperty("arrival_date", arrival.toLocalDate().toString());
        flight.addProperty("arrival_time", arrival.toLocalTime().toString());
        flight.addProperty("local_departure_timestamp", departure.toEpochSecond(ZoneOffset.UTC));
        flight.addProperty("local_arrival_timestamp", arrival.toEpochSecond(ZoneOffset.UTC));
        flight.addProperty("duration", leg.get("durationMin").getAsInt());
        flight.addProperty("delay", delay);
        flight.addProperty("operating_carrier", carrier);
        flight.addProperty("marketing_carrier", carrier);
        flight.addProperty("number", number.startsWith(carrier) ? number.substring(carrier.length()) : number);
        flight.addProperty("aircraft", leg.get("aircraft").getAsString());
        flight.addProperty("equipment", leg.get("aircraft").getAsString());
        return flight;
    }

    private void addAirline(JsonObject airlines, String iata) {
        for (JsonElement a : data.getAsJsonArray("airlines")) {
            if (a.getAsJsonObject().get("iata").getAsString().equals(iata)) {
                JsonObject airline = new JsonObject();
                airline.addProperty("name", a.getAsJsonObject().get("name").getAsString());
                airlines.add(iata, airline);
            }
        }
    }

    private void addAirport(JsonObject airports, String code) {
        for (JsonElement c : data.getAsJsonArray("cities")) {
            JsonObject city = c.getAsJsonObject();
            for (JsonElement a : city.getAsJsonArray("airports")) {
                if (!a.getAsJsonObject().get("code").getAsString().equals(code)) continue;
                JsonObject airport = new JsonObject();
                airport.addProperty("name", a.getAsJsonObject().get("name").getAsString());
                airport.addProperty("city", city.get("name").getAsString());
                airport.addProperty("city_code", city.get("code").getAsString());
                airport.addProperty("country_code", city.get("country").getAsString());
                airport.addProperty("country", countryName(city.get("country").getAsString()));
                airports.add(code, airport);
            }
        }
    }

    // Direct flights

    /**
     * The days with a direct flight (one leg) from the search's origin to its destination
     * (depart_dates) and back (return_dates), each with its flight numbers, and the pair of them
     * nearest to the days asked.
     */
    Object directFlights(HttpExchange exchange) {
        JsonObject searchInfo = body(exchange).getAsJsonObject("search_info");
        String origin = searchInfo.get("origin").getAsString();
        String destination = searchInfo.get("destination").getAsString();
        Map<String, JsonArray> departDates = new TreeMap<>();
        Map<String, JsonArray> returnDates = new TreeMap<>();
        for (JsonElement f : data.getAsJsonArray("flights")) {
            JsonObject flight = f.getAsJsonObject();
            JsonArray legs = flight.getAsJsonArray("legs");
            if (legs.size() == 1) {
                JsonObject leg = legs.get(0).getAsJsonObject();
                addDirect(departDates, origin, destination, leg, flight.get("depart").getAsString());
                addDirect(returnDates, destination, origin, leg, flight.get("depart").getAsString());
            }
            if (flight.has("returnLegs") && flight.getAsJsonArray("returnLegs").size() == 1) {
                JsonObject leg = flight.getAsJsonArray("returnLegs").get(0).getAsJsonObject();
                addDirect(returnDates, destination, origin, leg, flight.get("return").getAsString());
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("depart_dates", new Gson().toJsonTree(departDates));
        answer.add("return_dates", new Gson().toJsonTree(returnDates));
        JsonObject recommended = new JsonObject();
        String depart = nearest(departDates, searchInfo.get("depart_date").getAsString(), null);
        if (depart != null) recommended.addProperty("depart_date", depart);
        JsonElement askedReturn = searchInfo.get("return_date");
        if (depart != null && askedReturn != null && !askedReturn.isJsonNull()) {
            String ret = nearest(returnDates, askedReturn.getAsString(), depart);
            if (ret != null) recommended.addProperty("return_date", ret);
        }
        answer.add("recommended_combination", recommended);
        return answer;
    }

    private void addDirect(Map<String, JsonArray> dates, String from, String to, JsonObject leg, String date) {
        if (!placeMatches(from, leg.get("origin").getAsString()) || !placeMatches(to, leg.get("destination").getAsString())) return;
        dates.computeIfAbsent(date, d -> new JsonArray()).add(leg.get("number").getAsString());
    }

    /** The day of [dates] nearest to [asked] (the earlier on a tie), not before [notBefore]. */
    private static String nearest(Map<String, JsonArray> dates, String asked, String notBefore) {
        String best = null;
        long bestDistance = Long.MAX_VALUE;
        for (String date : dates.keySet()) {
            if (notBefore != null && date.compareTo(notBefore) < 0) continue;
            long distance = Math.abs(ChronoUnit.DAYS.between(LocalDate.parse(asked), LocalDate.parse(date)));
            if (distance < bestDistance) {
                best = date;
                bestDistance = distance;
            }
        }
        return best;
    }

    // Data

    private static JsonObject body(HttpExchange exchange) {
        return new Gson().fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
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

    private String countryOf(String cityCode) {
        for (JsonElement c : data.getAsJsonArray("cities")) {
            if (c.getAsJsonObject().get("code").getAsString().equals(cityCode)) return c.getAsJsonObject().get("country").getAsString();
        }
        return "";
    }

    private String countryName(String countryCode) {
        for (JsonElement c : data.getAsJsonArray("countries")) {
            if (c.getAsJsonObject().get("code").getAsString().equals(countryCode)) return c.getAsJsonObject().get("name").getAsString();
        }
        return "";
    }
}
