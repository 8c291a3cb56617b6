package cyvatix.flights.booking.assisted.payment.model

import cyvatix.flights.booking.assisted.domain.model.Ssr
import cyvatix.flights.booking.assisted.prices.model.PricesDataModel

/**
 * What the payment screen shows and pays: the order's prices, the extras booked on it (sent to
 * the order before paying) and the agency's terms.
 */
data class PaymentDataModel(
    val pricesData: PricesDataModel,
    val ssrData: List<Ssr>,
    val legalUrl: String,
)
