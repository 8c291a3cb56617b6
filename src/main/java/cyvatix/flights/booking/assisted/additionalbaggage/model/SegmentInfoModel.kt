/*
 * A segment's index with its arrival and departure cities.
 */
package cyvatix.flights.booking.assisted.additionalbaggage.model

data class SegmentInfoModel(
    val segmentIndex: Int,
    val arrivalCity: String,
    val departureCity: String,
)
