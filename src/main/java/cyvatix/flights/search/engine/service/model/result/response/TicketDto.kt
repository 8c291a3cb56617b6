package cyvatix.flights.search.engine.service.model.result.response

import kotlinx.serialization.Serializable

/** A ticket of a chunk: its segments, the agencies' proposals and its tags ("restrictions_ticket_uncertain_layover"). */
@Serializable
public data class TicketDto @JvmOverloads constructor(
    val segments: List<TicketSegmentDto>,
    val proposals: List<ProposalDto>,
    val tags: List<String> = emptyList(),
)

/** One direction of a ticket: indexes of its flights in the chunk's flight legs. */
@Serializable
public data class TicketSegmentDto(val flights: List<Int>)

/** One agency's offer: [price] is for all the passengers asked. */
@Serializable
public data class ProposalDto @JvmOverloads constructor(
    val id: String,
    val agentId: String,
    val price: PriceDto,
    val tariffs: Map<String, TariffDto> = emptyMap(),
)

/** One fare of a proposal: the pieces of checked baggage it includes. */
@Serializable
public data class TariffDto(val baggage: Int = 0)

@Serializable
public data class PriceDto(
    val currencyCode: String,
    val value: Double,
)
