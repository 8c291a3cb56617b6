/*
 * Holds one map per kind of parsed value: flights, strings, string lists and lists of string
 * lists. Each getter forwards to the inherited getCachedOrNewObject with the matching map. The
 * deserializers in this package each keep a reference to one of these caches.
 */
package ru.cyvatix.core.search.cache;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.cyvatix.core.search.object.Flight;

public class SearchDataParsingCache extends BaseCache {

    /**
     * The initial capacities 1024 and 32 * 1024 = 32768 are already powers of two, so HashMap
     * keeps them. At the default 0.75 load factor the maps first resize after 768 and 24576
     * entries.
     */
    private Map<Flight, Flight> cachedFlights = new HashMap<>(1024);
    private Map<String, String> cachedStrings = new HashMap<>(32 * 1024);
    /**
     * List keys compare element by element, so two separately parsed lists with the same strings
     * in the same order find the same entry. A stored list must not be changed afterwards, or its
     * hash no longer matches.
     */
    private Map<List<String>, List<String>> cachedStringLists = new HashMap<>(1024);
    private Map<List<List<String>>, List<List<String>>> cachedStringMatrix = new HashMap<>(1024);

    @NonNull
    public Flight getCachedFlight(final Flight flight) {
        return getCachedOrNewObject(flight, cachedFlights);
    }

    @NonNull
    public String getCachedString(final String string) {
        return getCachedOrNewObject(string, cachedStrings);
    }

    public List<String> getCachedStringList(final List<String> stringList) {
        return getCachedOrNewObject(stringList, cachedStringLists);
    }

    public List<List<String>> getCachedStringMatrix(final List<List<String>> stringMatrix) {
        return getCachedOrNewObject(stringMatrix, cachedStringMatrix);
    }
}
