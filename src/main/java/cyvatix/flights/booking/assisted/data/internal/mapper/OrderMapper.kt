/*
 * Turns the server's order answer into the domain Order. The status text becomes an Order.Status,
 * the total price goes through PriceMapper, and each flight keeps only its number, airports and
 * operating carrier.
 */
package cyvatix.flights.booking.assisted.data.internal.mapper

import cyvatix.flights.booking.assisted.data.api.model.OrderDto
import cyvatix.flights.booking.assisted.domain.model.Order

internal object OrderMapper {

    fun Order(dto: OrderDto) = Order(
        orderId = dto.orderId,
        status = Status(dto.status),
        pnr = dto.pnr,
        email = dto.email,
        totalPrice = PriceMapper.Price(dto.totalPrice),
        flights = dto.flights.map { Order.Flight(it.number, it.origin, it.destination, it.operatingCarrier) },
    )

    /**
     * Matching is exact and case-sensitive, so "Paid" or any unlisted text falls to
     * PAYMENT_UNKNOWN instead of throwing.
     */
    fun Status(status: String) = when (status) {
        "created" -> Order.Status.CREATED
        "booked" -> Order.Status.BOOKED
        "paid" -> Order.Status.PAID
        "payment_error" -> Order.Status.PAYMENT_ERROR
        "canceled" -> Order.Status.CANCELED
        else -> Order.Status.PAYMENT_UNKNOWN
    }
}
