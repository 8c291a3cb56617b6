package cyvatix.flights.search.engine.model

/** A language code that names are asked in. */
data class Language(val value: String)
