package cyvatix.search.shared.modelids

/** A carrier's IATA code, e.g. "SU"; codes order alphabetically. */
data class CarrierIata(val value: String) : Comparable<CarrierIata> {

    override fun compareTo(other: CarrierIata): Int = value.compareTo(other.value)
}
