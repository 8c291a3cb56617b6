/*
 * Defines one ResponseTracker subclass per booking call. Each fixes its Request name and maps that
 * call's result type to a RequestStatus, and is used through the base class's track method. The
 * order fetch and the 3-D Secure cancel both report only an order status, so they share the
 * private Order.Status mapping at the end. None keeps state beyond the statistics object and its
 * fixed Request.
 */
package cyvatix.flights.booking.assisted.statistics

import cyvatix.flights.booking.assisted.domain.model.AddSsrResult
import cyvatix.flights.booking.assisted.domain.model.BookResult
import cyvatix.flights.booking.assisted.domain.model.CancelThreeDSecureVerificationResult
import cyvatix.flights.booking.assisted.domain.model.ClickData
import cyvatix.flights.booking.assisted.domain.model.InitResult
import cyvatix.flights.booking.assisted.domain.model.Order
import cyvatix.flights.booking.assisted.domain.model.PayResult
import cyvatix.flights.booking.assisted.statistics.param.Request
import cyvatix.flights.booking.assisted.statistics.param.RequestStatus

/**
 * The click call reports its result as Request.CLICK.
 */
class ClickResponseTracker(assistedBookingStatistics: AssistedBookingStatistics) :
    ResponseTracker<ClickData>(assistedBookingStatistics, Request.CLICK) {

    /**
     * Any ClickData that arrives counts as success, since the data itself carries nothing to tell
     * outcomes apart.
     */
    override fun status(data: ClickData): RequestStatus = RequestStatus.Success
}

class InitResponseTracker(assistedBookingStatistics: AssistedBookingStatistics) :
    ResponseTracker<InitResult>(assistedBookingStatistics, Request.INIT) {

    /**
     * The init result has three outcomes, each mapped to a different status kind.
     */
    override fun status(data: InitResult): RequestStatus = when (data) {
        is InitResult.Success -> RequestStatus.Success
        // This is the same Unavailable status that the book call reports for an unavailable
        // ticket.
        InitResult.TicketUnavailable -> RequestStatus.Unavailable
        // Outdated prices have no status of their own, so they are reported as a generic error
        // named by PRICES_OUTDATED.
        InitResult.PricesOutdated -> RequestStatus.Error(PRICES_OUTDATED)
    }

    private companion object {
        /**
         * The error name sent for InitResult.PricesOutdated.
         */
        const val PRICES_OUTDATED = "prices_outdated"
    }
}

class BookResponseTracker(assistedBookingStatistics: AssistedBookingStatistics) :
    ResponseTracker<BookResult>(assistedBookingStatistics, Request.BOOK) {

    /**
     * A price change reports the new total and its currency from the result's payment info. A
     * validation error passes its message through unchanged.
     */
    override fun status(data: BookResult): RequestStatus = when (data) {
        is BookResult.Success -> RequestStatus.Success
        is BookResult.PriceChanged -> RequestStatus.PriceChange(
            totalAmount = data.tariffPaymentInfo.totalAmount,
            currencyCode = data.tariffPaymentInfo.currencyCode,
        )
        is BookResult.ValidationError -> RequestStatus.ValidationError(data.message)
        // An unavailable ticket maps to Unavailable, just as in the init tracker.
        BookResult.TicketUnavailable -> RequestStatus.Unavailable
    }
}

class GetOrderResponseTracker(assistedBookingStatistics: AssistedBookingStatistics) :
    ResponseTracker<Order>(assistedBookingStatistics, Request.GET_ORDER) {

    /**
     * Only the order's status is reported. For example, an order in PAID gives RequestStatus.Paid
     * through the shared mapping below.
     */
    override fun status(data: Order): RequestStatus = data.status.requestStatus()
}

class AddSsrResponseTracker(assistedBookingStatistics: AssistedBookingStatistics) :
    ResponseTracker<AddSsrResult>(assistedBookingStatistics, Request.ADD_SSR) {

    override fun status(data: AddSsrResult): RequestStatus = when (data) {
        // Success carries nothing, while an error keeps its message inside AddSsrError.
        AddSsrResult.Success -> RequestStatus.Success
        is AddSsrResult.Error -> RequestStatus.AddSsrError(data.message)
    }
}

class PayResponseTracker(assistedBookingStatistics: AssistedBookingStatistics) :
    ResponseTracker<PayResult>(assistedBookingStatistics, Request.PAY) {

    /**
     * A 3-D Secure request and a payment error report only their kind. No detail from the result
     * is sent.
     */
    override fun status(data: PayResult): RequestStatus = when (data) {
        PayResult.Success -> RequestStatus.Success
        is PayResult.ThreeDSecureVerificationRequired -> RequestStatus.ThreeDs
        is PayResult.PaymentError -> RequestStatus.PaymentError
    }
}

class CancelThreeDSecureVerificationResponseTracker(assistedBookingStatistics: AssistedBookingStatistics) :
    ResponseTracker<CancelThreeDSecureVerificationResult>(assistedBookingStatistics, Request.CANCEL_THREE_DS) {

    /**
     * This reuses the order-status mapping, so a result whose status is CANCELED is reported as
     * Error("canceled").
     */
    override fun status(data: CancelThreeDSecureVerificationResult): RequestStatus = data.status.requestStatus()
}

/**
 * The order's status after a call, as the status-request events name it.
 */
private fun Order.Status.requestStatus(): RequestStatus = when (this) {
    // Every order status except CANCELED has a status of the same name. The when has no else, so a
    // new Order.Status must be mapped here before the file compiles.
    Order.Status.CREATED -> RequestStatus.Created
    Order.Status.BOOKED -> RequestStatus.Booked
    Order.Status.PAID -> RequestStatus.Paid
    Order.Status.PAYMENT_ERROR -> RequestStatus.PaymentError
    Order.Status.PAYMENT_UNKNOWN -> RequestStatus.PaymentUnknown
    // CANCELED becomes a generic error named by the constant's name in lower case: "canceled".
    Order.Status.CANCELED -> RequestStatus.Error(name.lowercase())
}
