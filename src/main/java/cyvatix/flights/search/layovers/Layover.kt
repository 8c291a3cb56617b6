package cyvatix.flights.search.layovers

import cyvatix.flights.search.engine.model.tags.TransferTag
import org.threeten.bp.LocalDateTime

/**
 * A stop between two adjacent flights of a segment: arrival at [airport] at [dateFrom] and
 * departure from [airportTo] at [dateTo] (the two airports differ on an airport change).
 */
data class Layover(
    val airport: String,
    val dateFrom: LocalDateTime,
    val airportTo: String,
    val dateTo: LocalDateTime,
    val countryCode: String,
    val visaRulesRequired: Boolean,
    val recheckBaggage: Boolean,
    val tags: MutableList<TransferTag>,
)
