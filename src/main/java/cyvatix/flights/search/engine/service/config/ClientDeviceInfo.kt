package cyvatix.flights.search.engine.service.config

/** The client device info header's value. */
data class ClientDeviceInfo(val value: String)
