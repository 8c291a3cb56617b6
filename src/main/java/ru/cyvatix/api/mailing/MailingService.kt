/*
 * Declares the Retrofit endpoint that reports a device token to the mailing backend. It returns a
 * Completable, which signals only success or failure.
 */
package ru.cyvatix.api.mailing

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import ru.cyvatix.api.mailing.request.ActualizeRequestBody

interface MailingService {

    /**
     * Actualizes the device token for mailing.
     */
    @POST("v1/android/flights/devices/{token}/actualize")
    fun actualize(
        @Path("token") token: String,
        @Body body: ActualizeRequestBody
    ): Completable

    companion object {
        /**
         * The base URL ends with a slash, as Retrofit requires, so the relative endpoint path
         * resolves beneath the api segment.
         */
        const val BASE_URL: String = "https://mobile-mailing.flights.example/api/"
    }
}
