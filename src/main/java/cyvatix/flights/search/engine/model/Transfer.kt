package cyvatix.flights.search.engine.model

import cyvatix.flights.search.engine.model.tags.TransferTag
import org.threeten.bp.Duration

/** A stop between two flights of a segment: the airport it begins at, its length and its tags. */
data class Transfer(
    val origin: Origin,
    val duration: Duration,
    val tags: List<TransferTag>,
) {

    /** The stop's airport by its IATA code, with the city it serves. */
    data class Origin(val code: String, val city: OriginCity)

    data class OriginCity(val code: String)
}
