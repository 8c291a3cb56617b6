package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * An agency's terms in the v1 search results, from the data file: each
 * offer's baggage and hand luggage a flight ({@code flights_baggage}, {@code flights_handbags}: the
 * data offer's {@code baggage} / {@code handbags}, "" when it gives none, which the app reads as
 * unknown) and the gate's {@code mobile_version}.
 */
final class OfferTerms {

    private OfferTerms() {
    }

    /** Adds the baggage of {@code dataOffer} to the proposal's only offer of {@code gateId}. */
    static void addBaggage(JsonObject proposal, String gateId, JsonObject dataOffer) {
        JsonArray baggage = new JsonArray();
        JsonArray handbags = new JsonArray();
        for (JsonElement segment : proposal.getAsJsonArray("segment")) {
            int flights = segment.getAsJsonObject().getAsJsonArray("flight").size();
            baggage.add(perFlight(dataOffer, "baggage", flights));
            handbags.add(perFlight(dataOffer, "handbags", flights));
        }
        for (java.util.Map.Entry<String, JsonElement> offer : proposal.getAsJsonObject("xterms").getAsJsonObject(gateId).entrySet()) {
            offer.getValue().getAsJsonObject().add("flights_baggage", baggage);
            offer.getValue().getAsJsonObject().add("flights_handbags", handbags);
        }
    }

    /** The gate's flags that the data file gives (its mobile version). */
    static void addGateFlags(JsonObject gateInfo, JsonObject dataGate) {
        gateInfo.addProperty("mobile_version", dataGate.has("mobile_version") && dataGate.get("mobile_version").getAsBoolean());
    }

    private static JsonArray perFlight(JsonObject dataOffer, String field, int flights) {
        String value = dataOffer.has(field) ? dataOffer.get(field).getAsString() : "";
        JsonArray list = new JsonArray();
        for (int i = 0; i < flights; i++) list.add(value);
        return list;
    }
}
