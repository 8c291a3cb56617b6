package cyvatix.flights.search.engine.service.config

/** Sent as the "Referer" header. */
data class Referrer(val value: String)
