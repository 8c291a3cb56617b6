/*
 * Plugs SearchDataParser into Retrofit as the response converter; a single parser, built from the
 * given Gson, serves every response of the service.
 */
package ru.cyvatix.core.search.searchdata;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

import ru.cyvatix.core.search.parsing.SearchDataParser;

/**
 * Reads the search result chunks (a JSON array) with {@link SearchDataParser}, one parser for the
 * service, over the given Gson.
 */
public class SearchDataGsonConverterFactory extends Converter.Factory {

    private final SearchDataParser parser;

    private SearchDataGsonConverterFactory(Gson gson) {
        parser = new SearchDataParser(gson);
    }

    public static SearchDataGsonConverterFactory create(Gson gson) {
        return new SearchDataGsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The declared type is ignored: whatever the call returns is read as search data chunks.
        return (Converter<ResponseBody, Object>) body -> {
            try {
                return parser.parseSearchDataJsonString(body.byteStream());
            } finally {
                // The body is closed even when parsing throws, so the response stream is not left
                // open.
                body.close();
            }
        };
    }
}
