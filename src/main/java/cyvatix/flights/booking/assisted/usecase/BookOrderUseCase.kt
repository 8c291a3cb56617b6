/*
 * Books an order in two requests: the book call, whose answer is tracked and sorted, then, for a
 * successful booking, a tracked read of the order to confirm its status. Both steps fold server
 * answers and failed responses into one BookOrderResult, so callers never see a raw Response. Only
 * an error signal from a repository Single reaches the caller unmapped.
 */
package cyvatix.flights.booking.assisted.usecase

import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.domain.model.BookParams
import cyvatix.flights.booking.assisted.domain.model.BookResult
import cyvatix.flights.booking.assisted.domain.model.Order
import cyvatix.flights.booking.assisted.domain.model.Response
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository
import cyvatix.flights.booking.assisted.statistics.BookResponseTracker
import cyvatix.flights.booking.assisted.statistics.GetOrderResponseTracker
import io.reactivex.Single

/** Books the order with [BookParams], then reads the order back: it counts as booked once its status says so. */
class BookOrderUseCase(
    private val assistedBookingRepository: AssistedBookingRepository,
    getOrderResponseTracker: GetOrderResponseTracker,
    bookResponseTracker: BookResponseTracker,
) {

    /**
     * Both trackers are wrapped once here and called from doOnSuccess, so every response that
     * arrives is tracked before it is sorted, failed responses included.
     */
    private val trackOrder = BookOrderUseCaseTrackOrder(getOrderResponseTracker)
    private val trackBook = BookOrderUseCaseTrackBook(bookResponseTracker)

    /**
     * Example: book returns Success with BookResult.Success and getOrder returns the order with
     * status BOOKED, so the result is Success with the features from the book reply, not from the
     * order.
     */
    operator fun invoke(orderId: String, bookParams: BookParams): Single<BookOrderResult> =
        assistedBookingRepository.book(orderId, bookParams)
            .doOnSuccess { trackBook(it) }
            .flatMap { response ->
                when (response) {
                    is Response.Success -> when (val result = response.data) {
                        is BookResult.Success -> checkBooked(orderId, result.additionalFeatures)
                        is BookResult.PriceChanged -> Single.just(BookOrderResult.Failure.PriceChanged(result.tariffPaymentInfo))
                        is BookResult.ValidationError -> Single.just(BookOrderResult.Failure.ValidationError(result.message))
                        BookResult.TicketUnavailable -> Single.just(BookOrderResult.Failure.TicketUnavailable)
                    }
                    is Response.Failure -> Single.just(failure(response))
                }
            }

    /**
     * A successful read whose status is anything but BOOKED yields ServerError, not Success.
     */
    private fun checkBooked(orderId: String, additionalFeatures: AdditionalFeatures): Single<BookOrderResult> =
        assistedBookingRepository.getOrder(orderId)
            .doOnSuccess { trackOrder(it) }
            .map { response ->
                when {
                    response is Response.Success && response.data.status == Order.Status.BOOKED ->
                        BookOrderResult.Success(additionalFeatures)
                    response is Response.Failure -> failure(response)
                    else -> BookOrderResult.Failure.ServerError
                }
            }

    /**
     * Shared by both steps. The when is exhaustive over Response.Failure, so a new failure subtype
     * stops compilation until it is mapped here.
     */
    private fun failure(failure: Response.Failure): BookOrderResult.Failure = when (failure) {
        Response.Failure.NetworkError -> BookOrderResult.Failure.NetworkError
        is Response.Failure.ClientError -> BookOrderResult.Failure.ClientError
        is Response.Failure.ServerError, is Response.Failure.UnknownError -> BookOrderResult.Failure.ServerError
    }
}
