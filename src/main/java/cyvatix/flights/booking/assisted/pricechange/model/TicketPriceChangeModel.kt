/*
 * Carries tariff payment info and the booking step, together with a price change amount and the
 * new ticket price.
 */
package cyvatix.flights.booking.assisted.pricechange.model

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.domain.model.BookingStep
import cyvatix.flights.booking.assisted.domain.model.Price
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization requires every property type here to be serializable as well.
 */
@Serializable
data class TicketPriceChangeModel(
  val tariffPaymentInfo: AssistedBookingInitData.TariffPaymentInfo,
  val bookingStep: BookingStep,
  val priceChange: Price,
  val newTicketPrice: Price
)
