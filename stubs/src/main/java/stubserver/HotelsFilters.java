package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The hotel filters' data: the hotels of the data file's "hotels_filters"
 * block (Paris hotels of different stars, ratings, reviews, prices and distances, so the filters
 * and the sort have something to tell apart) join the hotels list when the server starts; the
 * hotels search then finds and prices them as the others.
 */
final class HotelsFilters {

    private final JsonObject data;

    HotelsFilters(JsonObject data) {
        this.data = data;
    }

    void join() {
        if (!data.has("hotels_filters") || !data.has("hotels")) return;
        for (JsonElement hotel : data.getAsJsonObject("hotels_filters").getAsJsonArray("list")) {
            data.getAsJsonObject("hotels").getAsJsonArray("list").add(hotel.deepCopy());
        }
    }
}
