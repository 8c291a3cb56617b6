package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The hotels' guests by language: the data file's "hotels_languages" block
 * (hotel id to the percentage of its guests speaking each language) is given to those hotels of
 * the hotels list as "guest_languages" when the server starts; the hotels search sends it on.
 */
final class HotelsLanguages {

    private final JsonObject data;

    HotelsLanguages(JsonObject data) {
        this.data = data;
    }

    void join() {
        if (!data.has("hotels_languages") || !data.has("hotels")) return;
        JsonObject languages = data.getAsJsonObject("hotels_languages");
        for (JsonElement hotel : data.getAsJsonObject("hotels").getAsJsonArray("list")) {
            String id = hotel.getAsJsonObject().get("id").getAsString();
            if (languages.has(id)) hotel.getAsJsonObject().add("guest_languages", languages.get(id).deepCopy());
        }
    }
}
