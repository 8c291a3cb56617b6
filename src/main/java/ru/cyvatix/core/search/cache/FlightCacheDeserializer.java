/*
 * Gson hook for Flight values. It parses the element with its own default Gson, then passes the
 * resulting Flight to SearchDataParsingCache.getCachedFlight and returns whatever that call gives
 * back.
 */
package ru.cyvatix.core.search.cache;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import ru.cyvatix.core.search.object.Flight;

public class FlightCacheDeserializer implements JsonDeserializer<Flight> {

    /**
     * A plain new Gson() has no custom deserializers, so strings and lists nested inside a Flight
     * are parsed directly and never reach the cache deserializers.
     */
    private Gson gson = new Gson();
    private SearchDataParsingCache parsingCache;

    public FlightCacheDeserializer(final SearchDataParsingCache parsingCache) {
        this.parsingCache = parsingCache;
    }

    @Override
    public Flight deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        Flight flight = gson.fromJson(json, Flight.class);
        return parsingCache.getCachedFlight(flight);
    }
}
