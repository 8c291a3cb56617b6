package ru.cyvatix.core.search.cache;

import java.util.Map;

/**
 * Interning: an object equal to one seen before is swapped for that first instance.
 */
public abstract class BaseCache {

    protected <T> T getCachedOrNewObject(T object, Map<T, T> cache) {
        if (object == null) {
            return null;
        }
        T cached = cache.get(object);
        if (cached != null) {
            return cached;
        }
        cache.put(object, object);
        return object;
    }
}
