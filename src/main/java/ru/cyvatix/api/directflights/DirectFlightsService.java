package ru.cyvatix.api.directflights;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The direct flights server: the days with direct flights on a search's route.
 */
public interface DirectFlightsService {

	@POST("v1/direct_flights")
	Single<DirectFlightsResponse> getDirectFlights(@Body DirectFlightsRequestBody body);
}
