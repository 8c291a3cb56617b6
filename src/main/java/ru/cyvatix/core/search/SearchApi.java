/*
 * Builds Retrofit SearchService instances. getService configures an OkHttp client with 45-second
 * read and connect timeouts, fixed search headers, retrying, TLS protocol support, any caller
 * interceptors and an optional DNS. It then picks a Gson converter by service type and forces an
 * https base URL. getBadgesService instead wraps a caller-supplied client and base URL with a
 * default Gson converter. Both use the RxJava 2 call adapter, so service methods can return Rx
 * types.
 */
package ru.cyvatix.core.search;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cyvatix.common.network.TLSSocketFactory;
import cyvatix.flights.search.engine.model.tags.SearchTag;
import cyvatix.flights.search.engine.model.tags.TicketTag;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.cyvatix.core.HeadersInterceptor;
import ru.cyvatix.core.RetryInterceptor;
import ru.cyvatix.core.http.HttpUtils;
import ru.cyvatix.core.search.cache.FlightCacheDeserializer;
import ru.cyvatix.core.search.cache.SearchDataParsingCache;
import ru.cyvatix.core.search.cache.StringCacheDeserializer;
import ru.cyvatix.core.search.cache.StringListCacheDeserializer;
import ru.cyvatix.core.search.cache.StringMatrixCacheDeserializer;
import ru.cyvatix.core.search.object.Flight;
import ru.cyvatix.core.search.parsing.SearchTagsListParser;
import ru.cyvatix.core.search.parsing.TicketTagsListParser;
import ru.cyvatix.core.search.searchdata.SearchDataGsonConverterFactory;
import ru.cyvatix.core.search.searchid.SearchIdDataGsonConverterFactory;

public class SearchApi {
    private static final Long EXTENDED_TIMEOUT_SECONDS = 45L;

    /**
     * Only TYPE_SEARCH_ID is tested explicitly in getConverterFactory, and every other value is
     * treated as search data.
     */
    public static final int TYPE_SEARCH_ID = 1;
    public static final int TYPE_SEARCH_DATA = 2;
    public static final long BADGE_REQUEST_TIMEOUT_SEC = 3;
    private static final String CONTENT_ENCODING_KEY = "Content-Encoding";
    private static final String CONTENT_ENCODING_VALUE = "gson";
    
    public static SearchService getService(Context context,
                                           ClientDeviceInfoHeaderBuilder builder,
                                           Dns dns,
                                           int type,
                                           @Nullable List<Interceptor> interceptors,
                                           @NonNull String baseUrl) {
        // OkHttp runs application interceptors in the order they are added, so HeadersInterceptor
        // runs before RetryInterceptor, and both run before any caller interceptor added below.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .readTimeout(EXTENDED_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(EXTENDED_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new HeadersInterceptor(createHeaders(context, builder)))
                .addInterceptor(new RetryInterceptor());

        // The TLS setup is applied to the builder before build(), so it covers every request made
        // through this service.
        TLSSocketFactory.addTlsProtocolSupport(clientBuilder);

        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                clientBuilder.addInterceptor(interceptor);
            }
        }

        // Without a DNS, the client keeps OkHttp's default system resolver.
        if (dns != null) {
            clientBuilder.dns(dns);
        }

        return new Retrofit.Builder()
                .client(clientBuilder.build())
                .baseUrl(getSearchBaseUrl(baseUrl))
                .addConverterFactory(getConverterFactory(type))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(SearchService.class);
    }

    @NonNull
    public static SearchService getBadgesService(@NonNull OkHttpClient okHttpClient,
                                                 @NonNull String host) {
        // The host is used as given, and unlike getService, no https prefix is added.
        String badgesBaseUrl = host;

        return new Retrofit.Builder()
                .baseUrl(badgesBaseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(SearchService.class);
    }

    /**
     * Gson matches registered types exactly, so these adapters apply only to fields declared with
     * those exact types. For example, the TicketTag parser needs ArrayList<TicketTag>, not
     * List<TicketTag>.
     */
    private static Converter.Factory getConverterFactory(int type) {
        Gson gson;
        if (type == TYPE_SEARCH_ID) {
            gson = new GsonBuilder()
                    .registerTypeAdapter(new TypeToken<List<SearchTag>>() {}.getType(), new SearchTagsListParser())
                    .create();

            return SearchIdDataGsonConverterFactory.create(gson);
        } else {
            // One parsing cache per call is shared by every caching deserializer of this Gson, so
            // it lives as long as that service's converter.
            SearchDataParsingCache searchDataParsingCache = new SearchDataParsingCache();
            gson = new GsonBuilder()
                    .registerTypeAdapter(Flight.class, new FlightCacheDeserializer(searchDataParsingCache))
                    .registerTypeAdapter(String.class, new StringCacheDeserializer(searchDataParsingCache))
                    .registerTypeAdapter(new TypeToken<ArrayList<TicketTag>>() {}.getType(), new TicketTagsListParser())
                    .registerTypeAdapter(new TypeToken<List<SearchTag>>() {}.getType(), new SearchTagsListParser())
                    .registerTypeAdapter(new TypeToken<List<String>>() {}.getType(), new StringListCacheDeserializer(searchDataParsingCache))
                    .registerTypeAdapter(new TypeToken<List<List<String>>>() {}.getType(), new StringMatrixCacheDeserializer(searchDataParsingCache))
                    .create();
            return SearchDataGsonConverterFactory.create(gson);
        }
    }

    private static String getSearchBaseUrl(@NonNull String searchBaseUrl) {
        return searchBaseUrl.contains("https://") ? searchBaseUrl : "https://" + searchBaseUrl;
    }

    private static Map<String, String> createHeaders(Context context, ClientDeviceInfoHeaderBuilder clientDeviceInfoHeaderBuilder) {
        // The map is built once per getService call, so these header values stay fixed for that
        // service's lifetime.
        Map<String, String> headers = new HashMap<>();
        headers.put("Client-Device-Info", clientDeviceInfoHeaderBuilder.build("search"));
        // Accept is derived from the application context rather than from the context that was
        // passed in.
        headers.put("Accept", HttpUtils.getInfoHeaderValue(context.getApplicationContext()));
        headers.put(CONTENT_ENCODING_KEY, CONTENT_ENCODING_VALUE);
        return headers;
    }

}
