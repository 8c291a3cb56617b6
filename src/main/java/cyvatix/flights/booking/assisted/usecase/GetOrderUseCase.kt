package cyvatix.flights.booking.assisted.usecase

import cyvatix.flights.booking.assisted.domain.model.Order
import cyvatix.flights.booking.assisted.domain.model.Response
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository
import cyvatix.flights.booking.assisted.statistics.GetOrderResponseTracker
import io.reactivex.Single

/** Reads the order as the server keeps it (e.g. after the 3-D Secure page: is it paid?). */
class GetOrderUseCase(
    private val assistedBookingRepository: AssistedBookingRepository,
    getOrderResponseTracker: GetOrderResponseTracker,
) {

    private val trackOrder = GetOrderUseCaseTrack(getOrderResponseTracker)

    operator fun invoke(orderId: String): Single<Response<Order>> =
        assistedBookingRepository.getOrder(orderId).doOnSuccess { trackOrder(it) }
}
