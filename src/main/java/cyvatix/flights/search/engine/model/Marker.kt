package cyvatix.flights.search.engine.model

/** The partner marker sent with a search. */
data class Marker(val value: String)
