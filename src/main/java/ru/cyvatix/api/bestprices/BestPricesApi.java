/*
 * Builds the best-prices Retrofit service on a fixed base URL over a client that the caller
 * supplies.
 */
package ru.cyvatix.api.bestprices;

import cyvatix.common.network.BaseRetrofitBuilder;

import okhttp3.OkHttpClient;

public class BestPricesApi {

	private static final String BEST_PRICES_BASE_URL = "https://fares.example/";

	public static BestPricesService getService(OkHttpClient client) {
		return BaseRetrofitBuilder.create(client).baseUrl(BEST_PRICES_BASE_URL).build()
				.create(BestPricesService.class);
	}
}
