/*
 * Parses a JSON array of strings into a List<String> with a plain Gson. It returns the result of
 * passing that list through SearchDataParsingCache.getCachedStringList.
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

public class StringListCacheDeserializer implements JsonDeserializer<List<String>> {

    private Gson gson = new Gson();
    /**
     * The anonymous TypeToken subclass keeps the generic List<String> type, which List.class alone
     * would lose, so Gson builds the elements as Strings.
     */
    private Type stringListType = new TypeToken<List<String>>() {
    }.getType();
    private SearchDataParsingCache parsingCache;

    public StringListCacheDeserializer(final SearchDataParsingCache parsingCache) {
        this.parsingCache = parsingCache;
    }

    @Override
    public List<String> deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        List<String> stringList = gson.fromJson(json, stringListType);
        return parsingCache.getCachedStringList(stringList);
    }
}
