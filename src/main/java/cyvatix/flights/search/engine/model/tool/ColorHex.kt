package cyvatix.flights.search.engine.model.tool

/** A colour as "#RRGGBB". */
data class ColorHex(val value: String)
