/*
 * Retrofit declaration of the informer service: one GET that takes a route's origin and
 * destination as query parameters and gives a Single list of notices, each with an id, title and
 * message.
 */
package cyvatix.flights.search.informer.data.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/** The emergency notices (airport works, closures) of a route's countries. */
interface EmergencyInformerService {

    @GET("v1/emergency_informers")
    fun informers(@Query("origin") origin: String, @Query("destination") destination: String): Single<List<EmergencyInformerDto>>

    data class EmergencyInformerDto(val id: String, val title: String, val message: String)

    companion object {
        const val BASE_URL = "https://informer.flights.example/"
    }
}
