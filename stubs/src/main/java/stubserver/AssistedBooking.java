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
import java.time.LocalTime;
import java.time.Period;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

/**
 * The assisted (native) booking of gate 103, on the flight-engine host:
 * click, init, book, order, add SSR, pay, cancel 3-D Secure, and this server's 3-D Secure page.
 * Everything comes from data.json's {@code assisted_booking} and the gate's offers; the orders live
 * in memory while the server runs. A price is for all passengers: an adult pays the offer's
 * price, a child 75%, an infant 10% (a server rule).
 */
final class AssistedBooking {

    static final String HOST = "search.flights.example";
    private static final String PREFIX = "/assisted/v1/";
    private static final String THREE_DS_PAGE = "/assisted/3ds";
    private static final String THREE_DS_CONFIRM = "/assisted/3ds/confirm";
    private static final String THREE_DS_DONE = "/assisted/3ds/done";
    private static final Pattern LATIN = Pattern.compile("[A-Za-z][A-Za-z' -]*");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}");

    private final JsonObject data;
    private final JsonObject assisted;
    private final Map<String, JsonObject> clicks = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();

    AssistedBooking(JsonObject data) {
        this.data = data;
        this.assisted = data.getAsJsonObject("assisted_booking");
    }

    void register(StubServer server) {
        server.handler(HOST, PREFIX + "click", json(e -> click(body(e))));
        server.handler(HOST, PREFIX + "init", json(e -> init(body(e))));
        server.handler(HOST, PREFIX + "book", json(e -> book(order(e), body(e))));
        server.handler(HOST, PREFIX + "order", json(e -> order(e).json()));
        server.handler(HOST, PREFIX + "add_ssr", json(e -> addSsr(order(e), body(e))));
        server.handler(HOST, PREFIX + "pay", json(e -> pay(e, order(e), body(e))));
        server.handler(HOST, PREFIX + "cancel_3ds", json(e -> cancelThreeDs(order(e))));
        server.handler(HOST, THREE_DS_PAGE, this::threeDsPage);
        server.handler(HOST, THREE_DS_CONFIRM, this::threeDsConfirm);
        server.handler(HOST, THREE_DS_DONE, e -> write(e, 200, "text/html", "<html><body>Payment done</body></html>"));
    }

    /** The search's gates info gets the gate's {@code assisted} text, so the app counts it as assisted. */
    static void addGateFlags(JsonObject gateInfo, JsonObject dataGate) {
        if (dataGate.has("assisted")) gateInfo.addProperty("assisted", dataGate.get("assisted").getAsString());
    }

    // Calls

    /** The click on the proposal (named as the searches name it); an unknown proposal is a 404. */
    private JsonObject click(JsonObject body) {
        String gate = body.get("gateId").getAsString();
        int flight = new Buy(data).flightIndex(gate, body.get("proposalId").getAsString());
        if (flight < 0) throw new HttpError(404, "no such proposal");
        String id = "click-" + (clicks.size() + 1);
        JsonObject click = new JsonObject();
        click.addProperty("flight", flight);
        click.addProperty("gate", gate);
        click.addProperty("price", body.get("price").getAsLong());
        clicks.put(id, click);
        JsonObject answer = new JsonObject();
        answer.addProperty("clickId", id);
        answer.addProperty("gateId", gate);
        return answer;
    }

    /**
     * The order of the click: "unavailable" when the gate doesn't sell the flight by assisted
     * booking, "prices_outdated" when the click's price is more than 20% off the first fare's
     * price now; else "created" with the fares, ticket, airports, gate and what can be added.
     */
    private JsonObject init(JsonObject body) {
        JsonObject click = clicks.get(body.get("clickId").getAsString());
        if (click == null) throw new HttpError(404, "no such click");
        JsonObject flight = data.getAsJsonArray("flights").get(click.get("flight").getAsInt()).getAsJsonObject();
        JsonObject offer = offer(flight, click.get("gate").getAsString());
        JsonObject answer = new JsonObject();
        if (offer == null || !offer.has("fare_family")) {
            answer.addProperty("status", "unavailable");
            return answer;
        }
        List<String> passengers = new ArrayList<>();
        for (int i = 0; i < body.get("adults").getAsInt(); i++) passengers.add("adult");
        for (int i = 0; i < body.get("children").getAsInt(); i++) passengers.add("child");
        for (int i = 0; i < body.get("infants").getAsInt(); i++) passengers.add("infant");
        if (passengers.isEmpty()) throw new HttpError(400, "no passengers");
        Order order = new Order("order-" + (orders.size() + 1), flight, offer, passengers);
        double firstFare = order.fareTotal(order.fares().get(0).getAsJsonObject());
        if (Math.abs(firstFare - click.get("price").getAsLong()) > firstFare * 0.2) {
            answer.addProperty("status", "prices_outdated");
            return answer;
        }
        orders.put(order.id, order);
        answer.addProperty("status", "created");
        answer.addProperty("orderId", order.id);
        answer.add("tariffs", order.tariffs());
        answer.add("ticket", order.ticket());
        answer.add("airports", order.airports());
        JsonObject gate = new JsonObject();
        gate.addProperty("id", offer.get("gate").getAsString());
        gate.addProperty("label", gateName(offer.get("gate").getAsString()));
        gate.addProperty("legalUrl", "https://" + HOST + "/assisted/terms?gate=" + offer.get("gate").getAsString());
        answer.add("gateInfo", gate);
        answer.add("additionalFeatures", order.additionalFeatures());
        answer.add("passengers", new Gson().toJsonTree(passengers));
        return answer;
    }

    /**
     * Books the order. An unknown fare or a passenger count other than the order's is a 400;
     * a bad email or phone, a name not in Latin letters, a birth date that doesn't fit the
     * passenger's type on the first flight's day, a document that expires before the last flight
     * give "validation_error"; an email starting "sold-out@" gives "unavailable"; one starting
     * "price-rise@" raises the fare's price by 7% once and gives "price_changed" (booking again
     * then books at the new price); else "booked" with the PNR, and what can be added.
     */
    private JsonObject book(Order order, JsonObject body) {
        JsonObject fare = order.fare(body.get("selectedTariffId").getAsString());
        if (fare == null) throw new HttpError(400, "no such tariff");
        JsonArray passengers = body.getAsJsonArray("passengers");
        if (passengers.size() != order.passengers.size()) throw new HttpError(400, "passengers don't fit the order");
        JsonObject contact = body.getAsJsonObject("contact");
        String email = contact.get("email").getAsString().trim();
        String error = null;
        if (!EMAIL.matcher(email).matches()) error = "Invalid email";
        else if (!contact.get("phone").getAsString().replaceAll("\\D", "").matches("\\d{10,15}")) error = "Invalid phone number";
        for (int i = 0; i < passengers.size() && error == null; i++) {
            error = passengerError(order, i, passengers.get(i).getAsJsonObject());
        }
        JsonObject answer = new JsonObject();
        if (error != null) {
            answer.addProperty("status", "validation_error");
            answer.addProperty("message", error);
            return answer;
        }
        if (email.startsWith("sold-out@")) {
            answer.addProperty("status", "unavailable");
            return answer;
        }
        order.fareId = fare.get("id").getAsString();
        if (email.startsWith("price-rise@") && !order.priceRisen) {
            order.priceRisen = true;
            answer.addProperty("status", "price_changed");
            answer.add("paymentInfo", paymentInfo(order.fareTotal(fare)));
            return answer;
        }
        order.status = "booked";
        order.email = email;
        order.pnr = pnr(order.id);
        answer.addProperty("status", "booked");
        answer.add("additionalFeatures", order.additionalFeatures());
        return answer;
    }

    private String passengerError(Order order, int index, JsonObject passenger) {
        for (String field : new String[]{"firstName", "lastName"}) {
            if (!LATIN.matcher(passenger.get(field).getAsString().trim()).matches()) return "Passenger " + (index + 1) + ": names must be in Latin letters";
        }
        if (passenger.has("secondName") && !passenger.get("secondName").isJsonNull()
                && !LATIN.matcher(passenger.get("secondName").getAsString().trim()).matches()) {
            return "Passenger " + (index + 1) + ": names must be in Latin letters";
        }
        int age = Period.between(LocalDate.parse(passenger.get("birthDate").getAsString()), order.firstDate()).getYears();
        String type = age >= 12 ? "adult" : age >= 2 ? "child" : "infant";
        if (!type.equals(order.passengers.get(index))) return "Passenger " + (index + 1) + ": the birth date doesn't fit an " + order.passengers.get(index);
        JsonObject document = passenger.getAsJsonObject("document");
        if (document.get("number").getAsString().trim().isEmpty()) return "Passenger " + (index + 1) + ": no document number";
        if (document.has("expirationDate") && !document.get("expirationDate").isJsonNull()
                && LocalDate.parse(document.get("expirationDate").getAsString()).isBefore(order.lastDate())) {
            return "Passenger " + (index + 1) + ": the document expires before the flight";
        }
        return null;
    }

    /** Adds the SSRs to the booked order: each must be one the order offers, at its price; their prices add to the total. */
    private JsonObject addSsr(Order order, JsonObject body) {
        if (!order.status.equals("booked")) throw new HttpError(400, "the order is not booked");
        JsonObject offered = order.additionalFeatures();
        double sum = 0;
        JsonObject answer = new JsonObject();
        for (JsonElement s : body.getAsJsonArray("ssr")) {
            JsonObject ssr = s.getAsJsonObject();
            Double price = offeredPrice(offered, ssr);
            if (price == null) {
                answer.addProperty("status", "error");
                answer.addProperty("message", "Not offered: " + ssr.get("id").getAsString());
                return answer;
            }
            sum += price;
        }
        order.ssrTotal = sum;
        answer.addProperty("status", "ok");
        return answer;
    }

    /**
     * Pays the booked order. A card number that fails the Luhn check or isn't 12 to 19 digits, a
     * card that has expired (month and year before this month), a CVC not of 3 or 4 digits give
     * "declined"; a Visa card (number starting 4) asks for 3-D Secure on this server's page,
     * another is paid at once.
     */
    private JsonObject pay(HttpExchange exchange, Order order, JsonObject body) {
        if (!order.status.equals("booked")) throw new HttpError(400, "the order is not booked");
        String number = body.get("cardNumber").getAsString().replaceAll("\\s", "");
        String message = null;
        if (!number.matches("\\d{12,19}") || !luhn(number)) message = "The card number is invalid";
        else if (YearMonth.of(body.get("expirationYear").getAsInt(), body.get("expirationMonth").getAsInt()).isBefore(YearMonth.now())) message = "The card has expired";
        else if (!body.get("cvc").getAsString().matches("\\d{3,4}")) message = "The CVC is invalid";
        JsonObject answer = new JsonObject();
        if (message != null) {
            answer.addProperty("status", "declined");
            answer.addProperty("message", message);
        } else if (number.startsWith("4")) {
            String base = "http://127.0.0.1:" + exchange.getLocalAddress().getPort();
            JsonObject threeDs = new JsonObject();
            threeDs.addProperty("url", base + THREE_DS_PAGE + "?order_id=" + order.id);
            JsonObject post = new JsonObject();
            post.addProperty("MD", order.id);
            threeDs.add("postParams", post);
            threeDs.addProperty("redirectUrl", base + THREE_DS_DONE);
            answer.addProperty("status", "3ds");
            answer.add("threeDs", threeDs);
        } else {
            order.status = "paid";
            answer.addProperty("status", "paid");
        }
        return answer;
    }

    /** Leaving the 3-D Secure page: the order stays booked (or paid, when the bank was quicker). */
    private JsonObject cancelThreeDs(Order order) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", order.status);
        return answer;
    }

    /** The bank's page: the order's total and a button that confirms the payment. */
    private void threeDsPage(HttpExchange exchange) throws IOException {
        Order order = orders.get(StubServer.query(exchange.getRequestURI().getRawQuery()).getOrDefault("order_id", java.util.Collections.singletonList("")).get(0));
        if (order == null) {
            write(exchange, 404, "text/html", "<html><body>No such payment</body></html>");
            return;
        }
        write(exchange, 200, "text/html", "<html><body><h1>3-D Secure</h1><p>" + Math.round(order.total()) + " RUB</p>"
                + "<form action=\"" + THREE_DS_CONFIRM + "\"><input type=\"hidden\" name=\"order_id\" value=\"" + order.id + "\"/>"
                + "<button>Confirm</button></form></body></html>");
    }

    /** The bank confirms: the order is paid, and the page goes to the redirect URL the app waits for. */
    private void threeDsConfirm(HttpExchange exchange) throws IOException {
        Order order = orders.get(StubServer.query(exchange.getRequestURI().getRawQuery()).getOrDefault("order_id", java.util.Collections.singletonList("")).get(0));
        if (order == null || !order.status.equals("booked")) {
            write(exchange, 404, "text/html", "<html><body>No such payment</body></html>");
            return;
        }
        order.status = "paid";
        exchange.getResponseHeaders().set("Location", "http://127.0.0.1:" + exchange.getLocalAddress().getPort() + THREE_DS_DONE + "?order_id=" + order.id);
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    // The order

    private final class Order {
        final String id;
        final JsonObject flight;
        final JsonObject offer;
        final List<String> passengers;
        String fareId;
        String status = "created";
        String email = "";
        String pnr;
        boolean priceRisen;
        double ssrTotal;

        Order(String id, JsonObject flight, JsonObject offer, List<String> passengers) {
            this.id = id;
            this.flight = flight;
            this.offer = offer;
            this.passengers = passengers;
            this.fareId = fares().get(0).getAsJsonObject().get("id").getAsString();
        }

        JsonArray fares() {
            return assisted.getAsJsonObject("fare_families").getAsJsonArray(offer.get("fare_family").getAsString());
        }

        JsonObject fare(String fareId) {
            for (JsonElement f : fares()) if (f.getAsJsonObject().get("id").getAsString().equals(fareId)) return f.getAsJsonObject();
            return null;
        }

        double share() {
            double share = 0;
            for (String p : passengers) share += p.equals("adult") ? 1 : p.equals("child") ? 0.75 : 0.1;
            return share;
        }

        /** The fare's price for all passengers; 7% more once the price has risen. */
        double fareTotal(JsonObject fare) {
            double total = Math.round((offer.get("price").getAsDouble() + fare.get("extra").getAsDouble()) * share());
            return priceRisen ? Math.round(total * 1.07) : total;
        }

        double total() {
            return fareTotal(fare(fareId)) + ssrTotal;
        }

        JsonArray tariffs() {
            JsonArray tariffs = new JsonArray();
            for (JsonElement f : fares()) {
                JsonObject fare = f.getAsJsonObject();
                JsonObject tariff = new JsonObject();
                tariff.addProperty("id", fare.get("id").getAsString());
                tariff.addProperty("name", fare.get("name").getAsString());
                tariff.addProperty("code", fare.get("code").getAsString());
                tariff.addProperty("selected", fare.get("id").getAsString().equals(fareId));
                JsonObject features = new JsonObject();
                for (String key : new String[]{"baggage", "handbags", "changing", "chooseSeats", "discountForChildrenWithParents", "miles", "refund", "upgrade", "other"}) {
                    if (fare.has(key)) features.add(key, fare.get(key));
                }
                tariff.add("features", features);
                tariff.add("paymentInfo", paymentInfo(fareTotal(fare)));
                tariffs.add(tariff);
            }
            return tariffs;
        }

        /** Each direction a segment; a leg departing earlier in the day than the one before arrived flies the next day. */
        JsonObject ticket() {
            JsonArray segments = new JsonArray();
            segments.add(segment(flight.getAsJsonArray("legs"), flight.get("depart").getAsString()));
            if (flight.has("returnLegs") && flight.has("return") && !flight.get("return").isJsonNull()) {
                segments.add(segment(flight.getAsJsonArray("returnLegs"), flight.get("return").getAsString()));
            }
            JsonObject ticket = new JsonObject();
            ticket.add("segments", segments);
            ticket.add("totalPrice", price(fareTotal(fare(fareId))));
            return ticket;
        }

        private JsonObject segment(JsonArray legs, String date) {
            JsonArray flights = new JsonArray();
            java.time.LocalDateTime previousArrival = null;
            for (JsonElement l : legs) {
                JsonObject leg = l.getAsJsonObject();
                java.time.LocalDateTime departure = LocalDate.parse(date).atTime(LocalTime.parse(leg.get("departTime").getAsString()));
                while (previousArrival != null && departure.isBefore(previousArrival)) departure = departure.plusDays(1);
                java.time.LocalDateTime arrival = departure.plusMinutes(leg.get("durationMin").getAsInt());
                JsonObject f = new JsonObject();
                f.addProperty("departure", leg.get("origin").getAsString());
                f.addProperty("arrival", leg.get("destination").getAsString());
                f.addProperty("departureDate", departure.toLocalDate().toString());
                f.addProperty("departureTime", departure.toLocalTime().toString());
                f.addProperty("arrivalDate", arrival.toLocalDate().toString());
                f.addProperty("arrivalTime", arrival.toLocalTime().toString());
                f.addProperty("duration", leg.get("durationMin").getAsInt());
                f.addProperty("marketingCarrier", leg.get("carrier").getAsString());
                f.addProperty("operatingCarrier", leg.get("carrier").getAsString());
                f.addProperty("number", leg.get("number").getAsString());
                flights.add(f);
                previousArrival = arrival;
                date = departure.toLocalDate().toString();
            }
            JsonObject segment = new JsonObject();
            segment.add("flights", flights);
            return segment;
        }

        List<JsonObject> allFlights() {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement s : ticket().getAsJsonArray("segments")) {
                for (JsonElement f : s.getAsJsonObject().getAsJsonArray("flights")) all.add(f.getAsJsonObject());
            }
            return all;
        }

        LocalDate firstDate() {
            return LocalDate.parse(allFlights().get(0).get("departureDate").getAsString());
        }

        LocalDate lastDate() {
            List<JsonObject> all = allFlights();
            return LocalDate.parse(all.get(all.size() - 1).get("arrivalDate").getAsString());
        }

        /** The airports the ticket flies, with their city and country. */
        JsonObject airports() {
            Set<String> codes = new TreeSet<>();
            for (JsonObject f : allFlights()) {
                codes.add(f.get("departure").getAsString());
                codes.add(f.get("arrival").getAsString());
            }
            JsonObject airports = new JsonObject();
            for (JsonElement c : data.getAsJsonArray("cities")) {
                JsonObject city = c.getAsJsonObject();
                for (JsonElement a : city.getAsJsonArray("airports")) {
                    JsonObject airport = a.getAsJsonObject();
                    if (!codes.contains(airport.get("code").getAsString())) continue;
                    JsonObject item = new JsonObject();
                    item.addProperty("name", airport.get("name").getAsString());
                    item.addProperty("cityName", city.get("name").getAsString());
                    item.addProperty("countryCode", city.get("country").getAsString());
                    airports.add(airport.get("code").getAsString(), item);
                }
            }
            return airports;
        }

        /** The offer's bags (each passenger but infants, each direction), services and insurances, in roubles. */
        JsonObject additionalFeatures() {
            JsonObject features = new JsonObject();
            features.addProperty("currencyCode", "RUB");
            JsonArray baggages = new JsonArray();
            JsonArray handBaggages = new JsonArray();
            if (offer.has("additional_baggage") && offer.get("additional_baggage").getAsBoolean()) {
                int segments = ticket().getAsJsonArray("segments").size();
                for (JsonElement b : assisted.getAsJsonArray("additional_baggage")) {
                    JsonObject bag = b.getAsJsonObject();
                    for (int p = 0; p < passengers.size(); p++) {
                        if (passengers.get(p).equals("infant")) continue;
                        for (int s = 0; s < segments; s++) {
                            JsonObject item = new JsonObject();
                            item.addProperty("code", bag.get("code").getAsString());
                            item.addProperty("weight", bag.get("weight").getAsString());
                            item.add("prices", bag.get("prices"));
                            item.addProperty("segmentIndex", s);
                            item.addProperty("passengerIndex", p);
                            (bag.get("code").getAsString().equals("HAND_BAGGAGE") ? handBaggages : baggages).add(item);
                        }
                    }
                }
            }
            features.add("baggages", baggages);
            features.add("handBaggages", handBaggages);
            JsonArray services = new JsonArray();
            for (JsonElement s : assisted.getAsJsonArray("services")) {
                JsonObject service = s.getAsJsonObject();
                if (!contains(offer.getAsJsonArray("services"), service.get("id").getAsString())) continue;
                JsonObject item = new JsonObject();
                item.addProperty("code", "ADDITIONAL_SERVICE");
                item.addProperty("id", service.get("id").getAsString());
                item.addProperty("type", service.get("type").getAsString());
                item.add("price", price(service.get("price").getAsDouble()));
                services.add(item);
            }
            features.add("services", services);
            JsonArray insurances = new JsonArray();
            JsonArray config = new JsonArray();
            for (JsonElement i : assisted.getAsJsonArray("insurances")) {
                JsonObject insurance = i.getAsJsonObject();
                if (!contains(offer.getAsJsonArray("insurances"), insurance.get("id").getAsString())) continue;
                JsonObject item = new JsonObject();
                item.addProperty("code", "INSURANCE");
                item.addProperty("id", insurance.get("id").getAsString());
                item.addProperty("type", insurance.get("type").getAsString());
                item.addProperty("infoLink", "https://" + HOST + insurance.get("infoLink").getAsString());
                item.add("details", insurance.get("details"));
                item.add("price", price(insurance.get("price").getAsDouble() * passengers.size()));
                if (insurance.has("incompatibleInsuranceIds")) item.add("incompatibleInsuranceIds", insurance.get("incompatibleInsuranceIds"));
                insurances.add(item);
                JsonObject itemConfig = new JsonObject();
                itemConfig.addProperty("id", insurance.get("id").getAsString());
                itemConfig.addProperty("category", insurance.get("category").getAsString());
                if (insurance.has("iconType")) itemConfig.addProperty("iconType", insurance.get("iconType").getAsString());
                config.add(itemConfig);
            }
            features.add("insurances", insurances);
            JsonObject configs = new JsonObject();
            configs.add("insurances", config);
            features.add("config", configs);
            return features;
        }

        JsonObject json() {
            JsonObject order = new JsonObject();
            order.addProperty("orderId", id);
            order.addProperty("status", status);
            if (pnr != null) order.addProperty("pnr", pnr);
            order.addProperty("email", email);
            order.add("totalPrice", price(total()));
            JsonArray flights = new JsonArray();
            for (JsonObject f : allFlights()) {
                JsonObject item = new JsonObject();
                item.addProperty("number", f.get("number").getAsString());
                item.addProperty("origin", f.get("departure").getAsString());
                item.addProperty("destination", f.get("arrival").getAsString());
                item.addProperty("operatingCarrier", f.get("operatingCarrier").getAsString());
                flights.add(item);
            }
            order.add("flights", flights);
            return order;
        }
    }

    /** The price the order offers for the SSR (a bag's first price), or null when it offers none such. */
    private static Double offeredPrice(JsonObject offered, JsonObject ssr) {
        String code = ssr.get("code").getAsString();
        String id = ssr.get("id").getAsString();
        String list = code.equals("BAGGAGE") ? "baggages" : code.equals("HAND_BAGGAGE") ? "handBaggages" : code.equals("INSURANCE") ? "insurances" : "services";
        for (JsonElement e : offered.getAsJsonArray(list)) {
            JsonObject item = e.getAsJsonObject();
            if (list.endsWith("aggages")) {
                if (item.get("weight").getAsString().equals(id)
                        && ssr.has("passengerIndex") && item.get("passengerIndex").getAsInt() == ssr.get("passengerIndex").getAsInt()
                        && ssr.has("segmentIndex") && item.get("segmentIndex").getAsInt() == ssr.get("segmentIndex").getAsInt()) {
                    return ssr.getAsJsonObject("price").get("value").getAsDouble();
                }
            } else if (item.get("id").getAsString().equals(id)) {
                return item.getAsJsonObject("price").get("value").getAsDouble();
            }
        }
        return null;
    }

    // Helpers

    private String gateName(String id) {
        for (JsonElement g : data.getAsJsonArray("gates")) {
            if (g.getAsJsonObject().get("id").getAsString().equals(id)) return g.getAsJsonObject().get("name").getAsString();
        }
        return id;
    }

    private static JsonObject offer(JsonObject flight, String gate) {
        for (JsonElement o : flight.getAsJsonArray("offers")) {
            if (o.getAsJsonObject().get("gate").getAsString().equals(gate)) return o.getAsJsonObject();
        }
        return null;
    }

    private static boolean contains(JsonArray list, String value) {
        if (list == null) return false;
        for (JsonElement e : list) if (e.getAsString().equals(value)) return true;
        return false;
    }

    private static JsonObject price(double roubles) {
        JsonObject price = new JsonObject();
        price.addProperty("currencyCode", "RUB");
        price.addProperty("value", roubles);
        return price;
    }

    private static JsonObject paymentInfo(double roubles) {
        JsonObject info = new JsonObject();
        info.addProperty("currencyCode", "RUB");
        info.addProperty("totalAmount", roubles);
        return info;
    }

    /** Six letters and digits computed from the order id. */
    private static String pnr(String orderId) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        long hash = Integer.toUnsignedLong(("pnr" + orderId).hashCode()) * 2654435761L;
        StringBuilder pnr = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            pnr.append(alphabet.charAt((int) (hash % alphabet.length())));
            hash /= alphabet.length();
        }
        return pnr.toString();
    }

    static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private Order order(HttpExchange exchange) {
        String id = StubServer.query(exchange.getRequestURI().getRawQuery()).getOrDefault("order_id", java.util.Collections.singletonList("")).get(0);
        Order order = orders.get(id);
        if (order == null) throw new HttpError(404, "no such order");
        return order;
    }

    private static JsonObject body(HttpExchange exchange) {
        JsonObject body = new Gson().fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        return body == null ? new JsonObject() : body;
    }

    /** A JSON call: its answer, or the status of an {@link HttpError}, or 400 for a request that can't be read. */
    private static com.sun.net.httpserver.HttpHandler json(java.util.function.Function<HttpExchange, Object> call) {
        return exchange -> {
            int status = 200;
            Object answer;
            try {
                answer = call.apply(exchange);
            } catch (HttpError e) {
                status = e.status;
                answer = java.util.Collections.singletonMap("error", e.getMessage());
            } catch (RuntimeException e) {
                status = 400;
                answer = java.util.Collections.singletonMap("error", String.valueOf(e.getMessage()));
            }
            write(exchange, status, "application/json", new Gson().toJson(answer));
        };
    }

    private static void write(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A call refused with an HTTP status. */
    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
