/*
 * Builds the Retrofit service that loads the deeplink list as a Single, using a client with extra
 * TLS protocol support and a fixed host.
 */
package ru.cyvatix.api.autofill;

import cyvatix.common.network.BaseRetrofitBuilder;
import cyvatix.common.network.TLSSocketFactory;

import io.reactivex.Single;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.http.GET;

public class AutofillApi {

	private static final String AUTOFILL_BASE_URL = "https://deeplinks.example/";

	public static Service getService(Interceptor loggingInterceptor) {
		return BaseRetrofitBuilder.create(createOkHttpClient(loggingInterceptor)).baseUrl(AUTOFILL_BASE_URL).build()
				.create(Service.class);
	}

	private static OkHttpClient createOkHttpClient(Interceptor loggingInterceptor) {
		final OkHttpClient.Builder builder = new OkHttpClient.Builder();
		TLSSocketFactory.addTlsProtocolSupport(builder);
		return builder.build();
	}

	public interface Service {

		/**
		 * The relative path is resolved against the base URL, whose trailing slash keeps the "js/"
		 * segment.
		 */
		@GET("js/deeplinks.json")
		Single<List<AutofillData>> loadDeeplinks();
	}
}
