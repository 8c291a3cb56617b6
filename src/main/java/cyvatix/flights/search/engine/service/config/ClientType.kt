package cyvatix.flights.search.engine.service.config

/** Sent as the "X-Client-Type" header. */
data class ClientType(val value: String)
