package cyvatix.flights.search.results.ticket.model

/**
 * One segment of a ticket card. [departureTime] and [arrivalTime] are the local times at the
 * airports given as epoch milliseconds in UTC (the card prints them in UTC).
 */
data class SegmentViewState(
    val departureIata: String,
    val arrivalIata: String,
    val departureTime: Long,
    val arrivalTime: Long,
    val durationInMin: Int,
    val layovers: List<LayoverViewItem>,
) {

    /**
     * A stop inside the segment: the airport's (or, on an airport change, the city's) code and
     * the stop's length, each with its own warning.
     */
    data class LayoverViewItem(
        val iata: String,
        val durationInMin: Int,
        val iataWarningState: WarningState,
        val durationWarningState: WarningState,
    ) {

        /**
         * Ordered from the least to the most important.
         */
        enum class WarningState {
            NONE,
            HIGH_IMPORTANCE,
        }
    }
}
