package cyvatix.flights.booking.assisted.domain.repository

import cyvatix.flights.booking.assisted.domain.model.AddSsrResult
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.domain.model.BookParams
import cyvatix.flights.booking.assisted.domain.model.BookResult
import cyvatix.flights.booking.assisted.domain.model.CancelThreeDSecureVerificationResult
import cyvatix.flights.booking.assisted.domain.model.ClickData
import cyvatix.flights.booking.assisted.domain.model.InitResult
import cyvatix.flights.booking.assisted.domain.model.Order
import cyvatix.flights.booking.assisted.domain.model.PayResult
import cyvatix.flights.booking.assisted.domain.model.PaymentCard
import cyvatix.flights.booking.assisted.domain.model.Response
import cyvatix.flights.booking.assisted.domain.model.Ssr
import io.reactivex.Single

/** The assisted booking server's calls; each Single gives the call's [Response], it never errors. */
interface AssistedBookingRepository {

    /** Registers the click on the offer of [initParams]. */
    fun click(initParams: AssistedBookingInitParams): Single<Response<ClickData>>

    /** Creates the order of the click, for the searched passengers. */
    fun init(clickData: ClickData, passengers: AssistedBookingInitParams.Passengers): Single<Response<InitResult>>

    fun book(orderId: String, bookParams: BookParams): Single<Response<BookResult>>

    fun getOrder(orderId: String): Single<Response<Order>>

    fun addSsr(orderId: String, ssrs: List<Ssr>): Single<Response<AddSsrResult>>

    fun pay(orderId: String, card: PaymentCard): Single<Response<PayResult>>

    fun cancelThreeDSecureVerification(orderId: String): Single<Response<CancelThreeDSecureVerificationResult>>
}
