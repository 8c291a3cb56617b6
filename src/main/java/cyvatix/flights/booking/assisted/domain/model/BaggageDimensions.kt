package cyvatix.flights.booking.assisted.domain.model

import kotlinx.serialization.Serializable

/** A bag's size limit in cm: each side, or the sum of the sides. */
@Serializable
sealed class BaggageDimensions {

    @Serializable
    data class MultipleDimensions(val multipleDimensions: List<Int>) : BaggageDimensions()

    @Serializable
    data class TotalDimensions(val totalDimensions: Int) : BaggageDimensions()
}
