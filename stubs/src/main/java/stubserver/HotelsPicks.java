package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

/**
 * The hotel filters' pickers' data: the data file's "hotels_picks" block gives
 * hotels by id their chain and amenities (the hotel's, and the rooms' with "room": true); they join
 * those hotels of the hotels list when the server starts, so the search and the hotel info send them.
 */
final class HotelsPicks {

    private final JsonObject data;

    HotelsPicks(JsonObject data) {
        this.data = data;
    }

    void join() {
        if (!data.has("hotels_picks") || !data.has("hotels")) return;
        JsonObject picks = data.getAsJsonObject("hotels_picks");
        for (JsonElement hotel : data.getAsJsonObject("hotels").getAsJsonArray("list")) {
            JsonObject item = hotel.getAsJsonObject();
            JsonElement pick = picks.get(item.get("id").getAsString());
            if (pick == null) continue;
            for (Map.Entry<String, JsonElement> field : pick.getAsJsonObject().entrySet()) {
                item.add(field.getKey(), field.getValue().deepCopy());
            }
        }
    }
}
