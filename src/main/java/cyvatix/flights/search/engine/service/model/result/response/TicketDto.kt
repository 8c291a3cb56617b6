package cyvatix.flights.search.engine.service.model.result.response

import kotlinx.serialization.Serializable

/** A ticket of a chunk: its segments and the agencies' proposals. */
@Serializable
public data class TicketDto(
    val segments: List<TicketSegmentDto>,
    val proposals: List<ProposalDto>,
)

/** One direction of a ticket: indexes of its flights in the chunk's flight legs. */
@Serializable
public data class TicketSegmentDto(val flights: List<Int>)

/** One agency's offer: [price] is for all the passengers asked. */
@Serializable
public data class ProposalDto(
    val id: String,
    val agentId: String,
    val price: PriceDto,
)

@Serializable
public data class PriceDto(
    val currencyCode: String,
    val value: Double,
)
