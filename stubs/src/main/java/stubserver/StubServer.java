package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

/**
 * The stand-in server: a small HTTP server (the JDK's) on a free port of 127.0.0.1 that answers
 * the app's calls to the servers this build can't reach. Every answer is computed from one data
 * file, stubserver/data.json (countries, cities with their airports, flights with prices): the
 * places autocomplete matches the typed text, nearest places go by distance, min prices filter
 * the flights by the request. {@link #urlPatterns()} lists the calls it answers, as the mock host
 * map's keys (host and path of the app's services).
 */
public final class StubServer {

    private static final String PLACES = "places.travel.example";
    private static final String MIN_PRICES = "min-prices.flights.example";
    private static final String AIRLINES = "airlines.flights.example";
    private static final String CURRENCY_RATES = "currency-rates.flights.example";

    private final JsonObject data;
    private final Map<String, Function<HttpExchange, Object>> routes = new LinkedHashMap<>();
    private final Map<String, String> patterns = new LinkedHashMap<>();
    private final Map<String, HttpHandler> handlers = new LinkedHashMap<>();
    private final Map<String, HttpHandler> handlersUnder = new LinkedHashMap<>();
    private HttpServer server;

    public StubServer() {
        data = new Gson().fromJson(new InputStreamReader(
                StubServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8), JsonObject.class);
        route(PLACES, "/v2/places.json", this::autocomplete);
        route(PLACES, "/v2/nearest_places.json", q -> closestPlace(num(q, "lat"), num(q, "lon")));
        route(PLACES, "/v2/whereami.json", q -> closestPlaceToLocalAddress());
        route(MIN_PRICES, "/v1/prices/month", this::monthPrices);
        route(MIN_PRICES, "/v1/prices/country", this::countryPrices);
        route(AIRLINES, "/v1/airlines.json", q -> data.get("airlines"));
        route(CURRENCY_RATES, "/v1/currency_rates.json", q -> currencyRates(str(q, "base")));
        SearchV1 searchV1 = new SearchV1(data);
        call(SearchV1.HOST, "/v1/search/start", searchV1::start);
        call(SearchV1.HOST, "/v1/search/results", searchV1::results);
        call(SearchV1.DIRECT_FLIGHTS_HOST, "/v1/direct_flights", searchV1::directFlights);
        new SearchV2(data).register(this);
        new MinPrices(data).register(this);
        new Shortener().register(this);
        new Planes(data).register(this);
        new Buy(data).register(this);
        new AssistedBooking(data).register(this);
        new Flagr(data).register(this);
        new Subscriptions(data).register(this);
        new Explore(data).register(this);
        new MobileInfo(data).register(this);
        new BrowserScripts(data).register(this);
        new TravelRestrictions(data).register(this);
        new UseDesk(data).register(this);
        new Hotels(data).register(this);
        new HotelsSearch(data).register(this);
        new HotelsMap(data).join();
        new HotelsFilters(data).join();
        new HotelsLanguages(data).join();
        new HotelsPicks(data).join();
        new HotelsCurrencies(data).register(this);
        new HotelsAccount(data).register(this);
        new HotelsInfo(data).register(this);
        new HotelsReviews(data).register(this);
        new HotelsDeeplink(data).register(this);
    }

    /** Starts the server on a free port of 127.0.0.1 and gives its "127.0.0.1:port". */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The calls answered here: host and path of each, the form of the app's mock host map keys. */
    public List<String> urlPatterns() {
        return new ArrayList<>(patterns.values());
    }

    private void route(String host, String path, Function<Map<String, List<String>>, Object> answer) {
        call(host, path, exchange -> answer.apply(query(exchange.getRequestURI().getRawQuery())));
    }

    /** A call whose answer reads the whole request (method, headers, body), not only its query. */
    private void call(String host, String path, Function<HttpExchange, Object> answer) {
        routes.put(path, answer);
        patterns.put(path, host + path);
    }

    /** A call that reads the whole request (a POST body, headers) and writes its whole answer. */
    void handler(String host, String path, HttpHandler handler) {
        handlers.put(path, handler);
        patterns.put(path, host + path);
    }

    /** A call whose last path segment is a value, e.g. "/v1/flights/{flight}.json": any path in its folder. */
    void handlerUnder(String host, String pattern, HttpHandler handler) {
        handlersUnder.put(pattern.substring(0, pattern.lastIndexOf('/') + 1), handler);
        patterns.put(pattern, host + pattern);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String folder = exchange.getRequestURI().getPath().replaceAll("[^/]*$", "");
        if (handlersUnder.containsKey(folder)) {
            handlersUnder.get(folder).handle(exchange);
            return;
        }
        if (handlers.containsKey(exchange.getRequestURI().getPath())) {
            handlers.get(exchange.getRequestURI().getPath()).handle(exchange);
            return;
        }
        Function<HttpExchange, Object> answer = routes.get(exchange.getRequestURI().getPath());
        int status = 200;
        String body;
        try {
            if (answer == null) {
                status = 404;
                body = "{\"error\":\"no such call\"}";
            } else {
                body = new Gson().toJson(answer.apply(exchange));
            }
        } catch (RuntimeException e) {
            status = 400;
            body = new Gson().toJson(java.util.Collections.singletonMap("error", String.valueOf(e.getMessage())));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // Places

    /** Countries, cities and airports whose name, code or index strings contain the term. */
    private Object autocomplete(Map<String, List<String>> q) {
        String term = str(q, "term").trim().toLowerCase(Locale.ROOT);
        List<String> types = q.getOrDefault("types[]", new ArrayList<>());
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject place : allPlaces()) {
            if (!types.isEmpty() && !types.contains(place.get("type").getAsString())) continue;
            int rank = rank(place, term);
            if (rank < 0) continue;
            place.addProperty("weight", 100 - rank * 10 - typeOrder(place));
            found.add(place);
        }
        found.sort(Comparator.comparingInt((JsonObject p) -> -p.get("weight").getAsInt()));
        return found;
    }

    /** 0 when the code is the term, 1 when a name or index string starts with it, 2 when one contains it. */
    private static int rank(JsonObject place, String term) {
        if (term.isEmpty()) return -1;
        if (place.get("code").getAsString().equalsIgnoreCase(term)) return 0;
        List<String> words = new ArrayList<>();
        words.add(place.get("name").getAsString().toLowerCase(Locale.ROOT));
        for (JsonElement s : place.getAsJsonArray("index_strings")) words.add(s.getAsString());
        int best = -1;
        for (String word : words) {
            if (word.startsWith(term)) return 1;
            if (word.contains(term)) best = 2;
        }
        return best;
    }

    private static int typeOrder(JsonObject place) {
        return Arrays.asList("city", "airport", "country").indexOf(place.get("type").getAsString());
    }

    /** The city nearest to the point, with the nearest cities and airports around it. */
    private Object closestPlace(double lat, double lon) {
        List<JsonObject> places = allPlaces();
        places.removeIf(p -> p.get("type").getAsString().equals("country"));
        places.sort(Comparator.comparingDouble(p -> distanceKm(p, lat, lon)));
        JsonObject city = null;
        for (JsonObject p : places) {
            if (p.get("type").getAsString().equals("city")) {
                city = p;
                break;
            }
        }
        JsonArray nearest = new JsonArray();
        for (JsonObject p : places.subList(0, Math.min(5, places.size()))) nearest.add(p.deepCopy());
        city.add("nearest_places", nearest);
        return city;
    }

    /** By IP: a loopback caller is taken to be in the data file's local city. */
    private Object closestPlaceToLocalAddress() {
        for (JsonElement c : data.getAsJsonArray("cities")) {
            JsonObject city = c.getAsJsonObject();
            if (city.get("code").getAsString().equals(data.get("local_city").getAsString())) {
                return closestPlace(city.get("lat").getAsDouble(), city.get("lon").getAsDouble());
            }
        }
        throw new IllegalStateException("no local city");
    }

    /** Every country, city and airport of the data file in the places server's form. */
    private List<JsonObject> allPlaces() {
        List<JsonObject> places = new ArrayList<>();
        for (JsonElement c : data.getAsJsonArray("countries")) {
            JsonObject country = c.getAsJsonObject();
            JsonObject place = place("country", country.get("code").getAsString(), country.get("name").getAsString(), country.getAsJsonArray("index"));
            place.addProperty("country_code", country.get("code").getAsString());
            place.addProperty("country_name", country.get("name").getAsString());
            places.add(place);
        }
        for (JsonElement c : data.getAsJsonArray("cities")) {
            JsonObject city = c.getAsJsonObject();
            JsonArray airports = city.getAsJsonArray("airports");
            JsonObject cityPlace = place("city", city.get("code").getAsString(), city.get("name").getAsString(), city.getAsJsonArray("index"));
            inCity(cityPlace, city);
            coordinates(cityPlace, city);
            if (airports.size() == 1) {
                cityPlace.addProperty("main_airport_name", airports.get(0).getAsJsonObject().get("name").getAsString());
            }
            places.add(cityPlace);
            for (JsonElement a : airports) {
                JsonObject airport = a.getAsJsonObject();
                JsonArray index = city.getAsJsonArray("index").deepCopy();
                index.add(airport.get("name").getAsString().toLowerCase(Locale.ROOT));
                JsonObject airportPlace = place("airport", airport.get("code").getAsString(), airport.get("name").getAsString(), index);
                inCity(airportPlace, city);
                coordinates(airportPlace, airport);
                places.add(airportPlace);
            }
        }
        return places;
    }

    private static JsonObject place(String type, String code, String name, JsonArray index) {
        JsonObject place = new JsonObject();
        place.addProperty("type", type);
        place.addProperty("code", code);
        place.addProperty("name", name);
        place.add("index_strings", index.deepCopy());
        place.addProperty("searchable", true);
        return place;
    }

    private void inCity(JsonObject place, JsonObject city) {
        place.addProperty("city_code", city.get("code").getAsString());
        place.addProperty("city_name", city.get("name").getAsString());
        place.addProperty("country_code", city.get("country").getAsString());
        for (JsonElement c : data.getAsJsonArray("countries")) {
            if (c.getAsJsonObject().get("code").getAsString().equals(city.get("country").getAsString())) {
                place.addProperty("country_name", c.getAsJsonObject().get("name").getAsString());
            }
        }
    }

    private static void coordinates(JsonObject place, JsonObject from) {
        JsonObject coordinates = new JsonObject();
        coordinates.addProperty("lat", from.get("lat").getAsDouble());
        coordinates.addProperty("lon", from.get("lon").getAsDouble());
        place.add("coordinates", coordinates);
    }

    private static double distanceKm(JsonObject place, double lat, double lon) {
        JsonObject c = place.getAsJsonObject("coordinates");
        double dLat = Math.toRadians(c.get("lat").getAsDouble() - lat);
        double dLon = Math.toRadians(c.get("lon").getAsDouble() - lon);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(c.get("lat").getAsDouble())) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    // Min prices

    /**
     * The lowest price a departure day of depart_month (a return day of return_month when the
     * departure is depart_date), one way or return as one_way says.
     */
    private Object monthPrices(Map<String, List<String>> q) {
        String departMonth = opt(q, "depart_month");
        String departDate = opt(q, "depart_date");
        String returnMonth = opt(q, "return_month");
        boolean byReturn = departDate != null;
        Map<String, JsonObject> cheapest = new TreeMap<>();
        for (JsonObject flight : flights(str(q, "origin"), str(q, "one_way").equals("true"))) {
            if (!cityOf(flight.get("destination").getAsString()).equals(cityOf(str(q, "destination")))) continue;
            String depart = flight.get("depart").getAsString();
            String ret = flight.get("return").isJsonNull() ? null : flight.get("return").getAsString();
            if (departMonth != null && !depart.startsWith(departMonth)) continue;
            if (departDate != null && !depart.equals(departDate)) continue;
            if (returnMonth != null && (ret == null || !ret.startsWith(returnMonth))) continue;
            keepCheapest(cheapest, byReturn ? ret : depart, flight);
        }
        return prices(cheapest);
    }

    /** The lowest price from the origin to each city of the country, for the day or month of depart_date. */
    private Object countryPrices(Map<String, List<String>> q) {
        String date = str(q, "depart_date");
        String period = str(q, "period_type").equals("month") ? date.substring(0, 7) : date;
        int duration = Integer.parseInt(str(q, "trip_duration"));
        boolean oneWay = str(q, "one_way").equals("true");
        Map<String, JsonObject> cheapest = new TreeMap<>();
        for (JsonObject flight : flights(str(q, "origin"), oneWay)) {
            String destination = flight.get("destination").getAsString();
            if (!countryOf(destination).equals(str(q, "country"))) continue;
            if (!flight.get("depart").getAsString().startsWith(period)) continue;
            if (!oneWay && duration > 0 && ChronoUnit.DAYS.between(LocalDate.parse(flight.get("depart").getAsString()),
                    LocalDate.parse(flight.get("return").getAsString())) != duration) continue;
            keepCheapest(cheapest, destination, flight);
        }
        JsonObject response = prices(cheapest);
        if (str(q, "sorting").equals("true")) {
            List<JsonElement> sorted = new ArrayList<>();
            response.getAsJsonArray("prices").forEach(sorted::add);
            sorted.sort(Comparator.comparingInt(p -> p.getAsJsonObject().get("value").getAsInt()));
            JsonArray array = new JsonArray();
            sorted.forEach(array::add);
            response.add("prices", array);
        }
        return response;
    }

    private List<JsonObject> flights(String origin, boolean oneWay) {
        List<JsonObject> flights = new ArrayList<>();
        for (JsonElement f : data.getAsJsonArray("flights")) {
            JsonObject flight = f.getAsJsonObject();
            if (!flight.get("origin").getAsString().equals(cityOf(origin))) continue;
            if (flight.get("return").isJsonNull() != oneWay) continue;
            flights.add(flight);
        }
        return flights;
    }

    private static void keepCheapest(Map<String, JsonObject> cheapest, String key, JsonObject flight) {
        JsonObject known = cheapest.get(key);
        if (known == null || known.get("price").getAsInt() > flight.get("price").getAsInt()) cheapest.put(key, flight);
    }

    private static JsonObject prices(Map<String, JsonObject> cheapest) {
        JsonArray prices = new JsonArray();
        for (JsonObject flight : cheapest.values()) {
            JsonObject price = new JsonObject();
            price.addProperty("depart_date", flight.get("depart").getAsString());
            price.add("return_date", flight.get("return"));
            price.addProperty("destination", flight.get("destination").getAsString());
            price.addProperty("value", flight.get("price").getAsInt());
            prices.add(price);
        }
        JsonObject response = new JsonObject();
        response.add("prices", prices);
        return response;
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

    private String countryOf(String cityCode) {
        for (JsonElement c : data.getAsJsonArray("cities")) {
            if (c.getAsJsonObject().get("code").getAsString().equals(cityCode)) return c.getAsJsonObject().get("country").getAsString();
        }
        return "";
    }

    // Query strings

    // Currency rates

    /** The price of one unit of each currency in [base], from the data file's roubles a unit. */
    private Object currencyRates(String base) {
        JsonObject roubles = data.getAsJsonObject("roubles_per_unit");
        if (!roubles.has(base)) throw new IllegalArgumentException("unknown currency " + base);
        double baseRoubles = roubles.get(base).getAsDouble();
        Map<String, Double> rates = new TreeMap<>();
        for (String code : roubles.keySet()) rates.put(code, roubles.get(code).getAsDouble() / baseRoubles);
        return rates;
    }

    static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            query.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return query;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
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

    private static double num(Map<String, List<String>> q, String key) {
        return Double.parseDouble(str(q, key));
    }
}
