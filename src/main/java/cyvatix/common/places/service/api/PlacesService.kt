package cyvatix.common.places.service.api

import cyvatix.common.places.service.entity.ClosestPlace
import cyvatix.common.places.service.entity.Place
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The places server: places whose names, codes or index strings match the typed text, and the
 * place closest to a point or to the caller's IP address.
 */
interface PlacesService {

    @GET("v2/places.json")
    fun autocomplete(
        @Query("term") term: String,
        @Query("locale") locale: String,
        @Query("types[]") types: List<String>
    ): Single<List<Place>>

    @GET("v2/nearest_places.json")
    fun nearestPlaces(
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
        @Query("locale") locale: String
    ): Single<ClosestPlace>

    @GET("v2/whereami.json")
    fun nearestPlacesByIp(@Query("locale") locale: String): Single<ClosestPlace>
}
