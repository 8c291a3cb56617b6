package cyvatix.flights.search.engine.model

/** The country code of the traveller's citizenship. */
data class Citizenship(val value: String)
