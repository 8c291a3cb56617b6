package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The results map's data: the hotels of the data file's "hotels_map"
 * block (hotels sharing a building with one of "hotels.list", so the map shows a group of hotels
 * at one point) join the hotels list when the server starts; the hotels search then finds and
 * prices them as the others.
 */
final class HotelsMap {

    private final JsonObject data;

    HotelsMap(JsonObject data) {
        this.data = data;
    }

    void join() {
        if (!data.has("hotels_map") || !data.has("hotels")) return;
        for (JsonElement hotel : data.getAsJsonObject("hotels_map").getAsJsonArray("list")) {
            data.getAsJsonObject("hotels").getAsJsonArray("list").add(hotel.deepCopy());
        }
    }
}
