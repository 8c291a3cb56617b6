/*
 * Builds the places client: the caller's OkHttp builder is passed to
 * TLSSocketFactory.addTlsProtocolSupport and then built, and Retrofit creates a PlacesService
 * bound to the fixed base URL below.
 */
package cyvatix.common.places.service.api;

import cyvatix.common.network.BaseRetrofitBuilder;
import cyvatix.common.network.TLSSocketFactory;

import okhttp3.OkHttpClient;

public class PlacesApi {

  private static final String PLACES_RU_BASE_URL = "https://places.travel.example/";

  public static PlacesService getPlacesService(OkHttpClient.Builder seatsBuilder) {
    TLSSocketFactory.addTlsProtocolSupport(seatsBuilder);

    return BaseRetrofitBuilder.create(seatsBuilder.build())
        .baseUrl(PLACES_RU_BASE_URL)
        .build()
        .create(PlacesService.class);
  }
}
