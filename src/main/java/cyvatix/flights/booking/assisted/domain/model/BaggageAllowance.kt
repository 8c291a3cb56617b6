package cyvatix.flights.booking.assisted.domain.model

import kotlinx.serialization.Serializable

/**
 * What a fare or an additional baggage allows: [pieces] bags of up to [weight] kg and
 * [dimensions]; [code] is the allowance as the server wrote it (e.g. "1PC23").
 */
@Serializable
data class BaggageAllowance(
    val code: String,
    val pieces: Int,
    val weight: Int?,
    val dimensions: BaggageDimensions?,
)
