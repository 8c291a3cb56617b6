/*
 * Retrofit interface in which each method is one endpoint, its path relative to the client's base
 * URL. Each returns a Single that emits the decoded body, or errors on an HTTP or connection
 * failure. Every call except click and init passes the order id as the order_id query parameter.
 */
package cyvatix.flights.booking.assisted.data.api

import cyvatix.flights.booking.assisted.data.api.model.AddSsrRequestDto
import cyvatix.flights.booking.assisted.data.api.model.AddSsrResponseDto
import cyvatix.flights.booking.assisted.data.api.model.BookParamsDto
import cyvatix.flights.booking.assisted.data.api.model.BookResponseDto
import cyvatix.flights.booking.assisted.data.api.model.CancelThreeDsResponseDto
import cyvatix.flights.booking.assisted.data.api.model.ClickDto
import cyvatix.flights.booking.assisted.data.api.model.ClickRequestDto
import cyvatix.flights.booking.assisted.data.api.model.InitRequestDto
import cyvatix.flights.booking.assisted.data.api.model.InitResponseDto
import cyvatix.flights.booking.assisted.data.api.model.OrderDto
import cyvatix.flights.booking.assisted.data.api.model.PayRequestDto
import cyvatix.flights.booking.assisted.data.api.model.PayResponseDto
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The assisted booking calls of the flight-engine host (paths are the stand-in server's guesses). */
interface AssistedBookingApi {

    /**
     * First call of the flow; the click id it returns is what init sends.
     */
    @POST("assisted/v1/click")
    fun click(@Body request: ClickRequestDto): Single<ClickDto>

    /**
     * Creates the order whose id all later calls carry.
     */
    @POST("assisted/v1/init")
    fun init(@Body request: InitRequestDto): Single<InitResponseDto>

    @POST("assisted/v1/book")
    fun book(@Query("order_id") orderId: String, @Body params: BookParamsDto): Single<BookResponseDto>

    /**
     * The only GET, with no body.
     */
    @GET("assisted/v1/order")
    fun getOrder(@Query("order_id") orderId: String): Single<OrderDto>

    @POST("assisted/v1/add_ssr")
    fun addSsr(@Query("order_id") orderId: String, @Body request: AddSsrRequestDto): Single<AddSsrResponseDto>

    @POST("assisted/v1/pay")
    fun pay(@Query("order_id") orderId: String, @Body request: PayRequestDto): Single<PayResponseDto>

    /**
     * Sends no body; the order id alone names what to cancel.
     */
    @POST("assisted/v1/cancel_3ds")
    fun cancelThreeDSecureVerification(@Query("order_id") orderId: String): Single<CancelThreeDsResponseDto>
}
