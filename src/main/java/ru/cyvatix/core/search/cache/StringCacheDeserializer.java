/*
 * Gson hook for String values. A plain Gson turns the element into a String, which is then passed
 * through SearchDataParsingCache.getCachedString, and that call's result is returned.
 */
package ru.cyvatix.core.search.cache;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class StringCacheDeserializer implements JsonDeserializer<String> {

    private Gson gson = new Gson();
    private SearchDataParsingCache parsingCache;

    public StringCacheDeserializer(final SearchDataParsingCache parsingCache) {
        this.parsingCache = parsingCache;
    }

    @Override
    public String deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        // The typeOfT and context arguments are ignored, so only the JSON element decides the
        // result.
        String string = gson.fromJson(json, String.class);
        return parsingCache.getCachedString(string);
    }
}
