/*
 * Declares the Retrofit endpoints of the planes host, each returning an RxJava Single that emits
 * one response or an error. The api/v2 endpoints post or fetch plain JSON, while both stats
 * endpoints also need a signature query parameter.
 */
package ru.cyvatix.api.planes

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.cyvatix.api.planes.model.request.FlightInfoRequest
import ru.cyvatix.api.planes.model.response.AircraftTypesResponse
import ru.cyvatix.api.planes.model.response.FlightInfoResponse
import ru.cyvatix.api.planes.model.response.FlightStatsResponse
import ru.cyvatix.api.planes.model.response.PlaneStatsResponse

interface PlanesService {

    @POST("api/v2/flight_info_extractions.json")
    fun flightInfo(@Body body: FlightInfoRequest): Single<FlightInfoResponse>

    @GET("api/v2/aircraft_types.json")
    fun aircraftTypes(): Single<AircraftTypesResponse>

    /**
     * The airline code and flight number are joined with no separator, so "SU" and "100" request
     * v1/flights/SU100.json.
     */
    @GET("v1/flights/{airline_code}{flight_number}.json")
    fun planeStats(
        @Path("airline_code") airlineCode: String,
        @Path("flight_number") flightNumber: String,
        @Query("signature") signature: String,
        @Query("equipment") equipment: String
    ): Single<PlaneStatsResponse>

    /**
     * Unlike planeStats, this endpoint joins the two path parts with a hyphen and sends no
     * equipment.
     */
    @GET("reports/{airline_code}-{flight_number}.json")
    fun flightStats(
        @Path("airline_code") airlineCode: String,
        @Path("flight_number") flightNumber: String,
        @Query("signature") signature: String
    ): Single<FlightStatsResponse>

    companion object {
        // The trailing slash lets relative paths such as api/v2/... resolve under the host root.
        const val BASE_URL = "https://planes.cyvatix.ru/"
    }
}
