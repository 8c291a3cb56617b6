/*
 * Holds the data shown after a successful assisted booking payment: the booked flight legs plus
 * order id, PNR and email, with both classes Serializable.
 */
package cyvatix.flights.booking.assisted.success.model

import java.io.Serializable

data class PaymentSuccessModel(
    val flights: List<FlightModel>,
    val orderId: String,
    val pnr: String,
    val email: String
) : Serializable {
    data class FlightModel(
        val number: String,
        val origin: String,
        val destination: String,
        val operatingCarrier: String
    ) : Serializable
}
