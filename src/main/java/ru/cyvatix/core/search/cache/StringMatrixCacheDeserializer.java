/*
 * Parses a JSON array of string arrays into a List<List<String>> with a plain Gson. It returns the
 * result of SearchDataParsingCache.getCachedStringMatrix for that value.
 */
package ru.cyvatix.core.search.cache;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class StringMatrixCacheDeserializer implements JsonDeserializer<List<List<String>>> {

    private Gson gson = new Gson();
    /**
     * The captured type tells Gson that both levels are lists and that the inner elements are
     * strings. The inner lists are built by this Gson, which has no custom adapters, so they do
     * not pass through StringListCacheDeserializer.
     */
    private Type stringMatrixType = new TypeToken<List<List<String>>>() {
    }.getType();
    private SearchDataParsingCache parsingCache;

    public StringMatrixCacheDeserializer(final SearchDataParsingCache parsingCache) {
        this.parsingCache = parsingCache;
    }

    @Override
    public List<List<String>> deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        List<List<String>> stringMatrix = gson.fromJson(json, stringMatrixType);
        return parsingCache.getCachedStringMatrix(stringMatrix);
    }
}
