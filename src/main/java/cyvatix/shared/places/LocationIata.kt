package cyvatix.shared.places

import java.io.Serializable

/** The IATA code of a city or an airport, e.g. "MOW" or "SVO". */
data class LocationIata(val code: String) : Serializable
