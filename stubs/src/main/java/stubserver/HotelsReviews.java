package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A hotel's reviews on the hotels API host: "/v1/hotels/reviews" ("hotel_id")
 * answers the app's {@code ReviewHotelResponse} in protobuf (src/main/proto/calbelor_api.proto;
 * the field numbers are that file's) from the hotel's "reviews" in "hotels.list": each review's
 * gate (one of "hotels.gates", its name as the gate's "beauty name"), author, date, score and
 * texts, the review's page (url) and each gate's link to the hotel's reviews page there.
 * A hotel without reviews answers none; an unknown hotel 404.
 */
final class HotelsReviews {

    private final JsonObject data;

    HotelsReviews(JsonObject data) {
        this.data = data;
    }

    void register(StubServer server) {
        server.handler(Hotels.HOST, "/v1/hotels/reviews", this::reviews);
    }

    private void reviews(HttpExchange exchange) throws IOException {
        JsonObject hotel = hotel(param(exchange, "hotel_id"));
        byte[] body = hotel == null ? new byte[0] : reviews(hotel).toByteArray();
        exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
        exchange.sendResponseHeaders(hotel == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** ReviewHotelResponse: gates = 1 (map of gate id to ReviewGate), links = 2, reviews = 3 (HotelReview). */
    ByteString reviews(JsonObject hotel) throws IOException {
        ByteString.Output bytes = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        Map<Integer, String> gates = new LinkedHashMap<>();
        for (JsonElement g : data.getAsJsonObject("hotels").getAsJsonArray("gates")) {
            gates.put(g.getAsJsonObject().get("id").getAsInt(), g.getAsJsonObject().get("name").getAsString());
        }
        if (hotel.has("reviews")) {
            Map<Integer, String> used = new LinkedHashMap<>();
            for (JsonElement r : hotel.getAsJsonArray("reviews")) {
                int gate = r.getAsJsonObject().get("gate").getAsInt();
                if (gates.containsKey(gate)) used.put(gate, gates.get(gate));
            }
            for (Map.Entry<Integer, String> gate : used.entrySet()) {
                ByteString.Output entry = ByteString.newOutput();
                CodedOutputStream entryOut = CodedOutputStream.newInstance(entry);
                entryOut.writeInt32(1, gate.getKey());
                ByteString.Output reviewGate = ByteString.newOutput();
                CodedOutputStream reviewGateOut = CodedOutputStream.newInstance(reviewGate);
                reviewGateOut.writeString(1, gate.getValue());
                reviewGateOut.flush();
                entryOut.writeBytes(2, reviewGate.toByteString());
                entryOut.flush();
                out.writeBytes(1, entry.toByteString());
            }
            String hotelId = hotel.get("id").getAsString();
            for (Map.Entry<Integer, String> gate : used.entrySet()) {
                ByteString.Output link = ByteString.newOutput();
                CodedOutputStream linkOut = CodedOutputStream.newInstance(link);
                linkOut.writeInt32(1, gate.getKey());
                linkOut.writeString(2, reviewsPage(gate.getValue(), hotelId));
                linkOut.flush();
                out.writeBytes(2, link.toByteString());
            }
            int index = 0;
            for (JsonElement r : hotel.getAsJsonArray("reviews")) {
                JsonObject review = r.getAsJsonObject();
                String url = reviewsPage(gates.getOrDefault(review.get("gate").getAsInt(), ""), hotelId) + "?review=" + index++;
                out.writeBytes(3, review(review, url));
            }
        }
        out.flush();
        return bytes.toByteString();
    }

    /**
     * The hotel's reviews page on a gate's site (a guess): the gate's name in
     * lower case as the host, e.g. https://stayfinder.example/hotels/501/reviews.
     */
    static String reviewsPage(String gateName, String hotelId) {
        return "https://" + gateName.toLowerCase().replaceAll("[^a-z0-9]", "") + ".example/hotels/" + hotelId + "/reviews";
    }

    /** HotelReview: gate_id 1, author_name 2, created_at 3 (seconds), rating 4 (val 1), text 5, text_minus 6, text_plus 7, url 8. */
    private static ByteString review(JsonObject review, String url) throws IOException {
        ByteString.Output bytes = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeInt32(1, review.get("gate").getAsInt());
        out.writeString(2, review.get("author").getAsString());
        out.writeInt64(3, LocalDate.parse(review.get("date").getAsString()).atStartOfDay().toEpochSecond(ZoneOffset.UTC));
        ByteString.Output rating = ByteString.newOutput();
        CodedOutputStream ratingOut = CodedOutputStream.newInstance(rating);
        ratingOut.writeInt32(1, review.get("score").getAsInt());
        ratingOut.flush();
        out.writeBytes(4, rating.toByteString());
        out.writeString(5, review.get("text").getAsString());
        if (review.has("minus")) out.writeString(6, review.get("minus").getAsString());
        if (review.has("plus")) out.writeString(7, review.get("plus").getAsString());
        out.writeString(8, url);
        out.flush();
        return bytes.toByteString();
    }

    private JsonObject hotel(String id) {
        if (id == null) return null;
        for (JsonElement h : data.getAsJsonObject("hotels").getAsJsonArray("list")) {
            if (h.getAsJsonObject().get("id").getAsString().equals(id)) return h.getAsJsonObject();
        }
        return null;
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
}
