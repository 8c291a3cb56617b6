package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.Serializable

/** The click on an offer: the search's proposal of the gate, at the price the search showed. */
@Serializable
data class ClickRequestDto(
    val searchId: String,
    val proposalId: String,
    val gateId: String,
    val ticketSign: String,
    val price: Long,
)

@Serializable
data class ClickDto(
    val clickId: String,
    val gateId: String,
)
