package cyvatix.flights.booking.assisted.domain.model

import kotlinx.serialization.Serializable

/** The click registered on the gate's offer; the order is initialized from it. */
@Serializable
data class ClickData(
    val clickId: String,
    val gateId: String,
)
