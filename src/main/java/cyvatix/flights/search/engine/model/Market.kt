package cyvatix.flights.search.engine.model

/** The market (region code) a search is made for. */
data class Market(val value: String)
