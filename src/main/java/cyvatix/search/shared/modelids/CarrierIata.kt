package cyvatix.search.shared.modelids

/** A carrier's IATA code, e.g. "SU". */
data class CarrierIata(val value: String)
