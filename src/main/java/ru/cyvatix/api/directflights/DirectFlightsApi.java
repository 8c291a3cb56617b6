/*
 * Builds the direct flights service on the given client; its v1/direct_flights path resolves
 * against the base URL below.
 */
package ru.cyvatix.api.directflights;

import cyvatix.common.network.BaseRetrofitBuilder;

import okhttp3.OkHttpClient;

public class DirectFlightsApi {

	private static final String DIRECT_FLIGHTS_BASE_URL = "https://direct-flights.flights.example/";

	public static DirectFlightsService getService(OkHttpClient client) {
		return BaseRetrofitBuilder.create(client).baseUrl(DIRECT_FLIGHTS_BASE_URL).build()
				.create(DirectFlightsService.class);
	}
}
