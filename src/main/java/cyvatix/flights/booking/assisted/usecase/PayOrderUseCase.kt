/*
 * Pays an order in up to three requests: an add-SSR request (skipped when the list is empty), the
 * pay request, and, when payment completes at once, a read of the order to confirm it. Each
 * response is tracked as it arrives and then sorted into one PayOrderResult. A 3-D Secure reply
 * ends the chain early: it hands the caller the url, post params and redirect url, and no order
 * read follows.
 */
package cyvatix.flights.booking.assisted.usecase

import cyvatix.flights.booking.assisted.domain.model.AddSsrResult
import cyvatix.flights.booking.assisted.domain.model.Order
import cyvatix.flights.booking.assisted.domain.model.PayResult
import cyvatix.flights.booking.assisted.domain.model.PaymentCard
import cyvatix.flights.booking.assisted.domain.model.Response
import cyvatix.flights.booking.assisted.domain.model.Ssr
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository
import cyvatix.flights.booking.assisted.statistics.AddSsrResponseTracker
import cyvatix.flights.booking.assisted.statistics.GetOrderResponseTracker
import cyvatix.flights.booking.assisted.statistics.PayResponseTracker
import io.reactivex.Single

/**
 * Pays the booked order: adds the chosen SSRs (bags, services, insurances) first when there are
 * any, then pays with the card; a payment done at once is checked by reading the order back.
 */
class PayOrderUseCase(
    private val assistedBookingRepository: AssistedBookingRepository,
    getOrderResponseTracker: GetOrderResponseTracker,
    addSsrResponseTracker: AddSsrResponseTracker,
    payResponseTracker: PayResponseTracker,
) {

    /**
     * Three wrappers, one per request kind, each called from doOnSuccess so that failed responses
     * are tracked too.
     */
    private val trackOrder = PayOrderUseCaseTrackOrder(getOrderResponseTracker)
    private val trackAddSsr = PayOrderUseCaseTrackAddSsr(addSsrResponseTracker)
    private val trackPay = PayOrderUseCaseTrackPay(payResponseTracker)

    operator fun invoke(orderId: String, ssrs: List<Ssr>, card: PaymentCard): Single<PayOrderResult> =
        if (ssrs.isEmpty()) {
            pay(orderId, card)
        } else {
            assistedBookingRepository.addSsr(orderId, ssrs)
                .doOnSuccess { trackAddSsr(it) }
                .flatMap { response ->
                    when (response) {
                        is Response.Success -> when (val result = response.data) {
                            // The pay request is only sent once the SSRs were accepted; an add-SSR
                            // error or failed response stops the chain before any pay request.
                            AddSsrResult.Success -> pay(orderId, card)
                            is AddSsrResult.Error -> Single.just(PayOrderResult.Failure.AddSsrError(result.message))
                        }
                        is Response.Failure -> Single.just(failure(response))
                    }
                }
        }

    private fun pay(orderId: String, card: PaymentCard): Single<PayOrderResult> =
        assistedBookingRepository.pay(orderId, card)
            .doOnSuccess { trackPay(it) }
            .flatMap { response ->
                when (response) {
                    is Response.Success -> when (val result = response.data) {
                        // Only an immediate success is checked here; the order read does not run
                        // for a 3-D Secure reply.
                        PayResult.Success -> checkPaid(orderId)
                        is PayResult.ThreeDSecureVerificationRequired -> Single.just(
                            PayOrderResult.ThreeDSecureVerificationRequired(result.url, result.postParams, result.redirectUrl)
                        )
                        is PayResult.PaymentError -> Single.just(PayOrderResult.Failure.PaymentError(result.message))
                    }
                    is Response.Failure -> Single.just(failure(response))
                }
            }

    private fun checkPaid(orderId: String): Single<PayOrderResult> =
        assistedBookingRepository.getOrder(orderId)
            .doOnSuccess { trackOrder(it) }
            .map { response ->
                when {
                    // Example: pay returns Success and getOrder returns the order with status
                    // PAID, so Success carries that freshly read order; any other status becomes
                    // ServerError.
                    response is Response.Success && response.data.status == Order.Status.PAID -> PayOrderResult.Success(response.data)
                    response is Response.Failure -> failure(response)
                    else -> PayOrderResult.Failure.ServerError
                }
            }

    /**
     * The same mapping as the other use cases: the NetworkError object is matched by equality, and
     * both server errors and unknown errors go to ServerError.
     */
    private fun failure(failure: Response.Failure): PayOrderResult.Failure = when (failure) {
        Response.Failure.NetworkError -> PayOrderResult.Failure.NetworkError
        is Response.Failure.ClientError -> PayOrderResult.Failure.ClientError
        is Response.Failure.ServerError, is Response.Failure.UnknownError -> PayOrderResult.Failure.ServerError
    }
}
