package cyvatix.flights.booking.assisted.domain.model

import kotlinx.serialization.Serializable
import ru.cyvatix.repositories.buy.BuyInfo

/**
 * What the assisted booking starts from: the offer bought ([buyInfo]; also the gate's page the
 * booking falls back to), the ticket as the search showed it, its airports by IATA code and the
 * searched passengers.
 */
@Serializable
data class AssistedBookingInitParams(
    val buyInfo: BuyInfo,
    val ticket: AssistedBookingInitData.Ticket,
    val airports: Map<String, Airport>,
    val passengers: Passengers,
) {

    @Serializable
    data class Airport(
        val name: String,
        val cityName: String,
        val countryCode: String,
    )

    @Serializable
    data class Passengers(
        val adults: Int,
        val children: Int,
        val infants: Int,
    )
}
