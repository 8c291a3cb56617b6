package cyvatix.search.shared.modelids

/** Identifies one flight (leg) across the chunks of a search. */
data class FlightSign(val value: String)
