package ru.cyvatix.core.search.searchid;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Converts the search start call: the params are sent and the search id answer is read as JSON
 * with the given Gson (which knows the search's tags).
 */
public class SearchIdDataGsonConverterFactory extends Converter.Factory {

    private final GsonConverterFactory gsonConverterFactory;

    private SearchIdDataGsonConverterFactory(Gson gson) {
        gsonConverterFactory = GsonConverterFactory.create(gson);
    }

    public static SearchIdDataGsonConverterFactory create(Gson gson) {
        return new SearchIdDataGsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return gsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
