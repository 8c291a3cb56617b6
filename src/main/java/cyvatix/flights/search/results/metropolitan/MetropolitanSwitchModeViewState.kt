package cyvatix.flights.search.results.metropolitan

/**
 * The results' header that switches between the airports asked and all the airports of their
 * cities. [originIata] and [destinationIata] are the route's codes as the header shows them.
 */
sealed class MetropolitanSwitchModeViewState {
    abstract val originIata: String
    abstract val destinationIata: String

    /** The results are for the airports asked; all the cities' airports have tickets cheaper by [priceDelta]. */
    data class ShowAllAirports(
        override val originIata: String,
        override val destinationIata: String,
        val priceDelta: String,
    ) : MetropolitanSwitchModeViewState()

    /** The results are for all the cities' airports; a tap goes back to the airports asked. */
    data class BackToAirports(
        override val originIata: String,
        override val destinationIata: String,
    ) : MetropolitanSwitchModeViewState()
}
