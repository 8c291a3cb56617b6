package cyvatix.flights.search.legacymigrationutils.mapper

/** Bare: the agencies' v2 data provider is handed it and shows no airports, so no member is called. */
class LegacyAirportsMapper(private val airportMapper: LegacyAirportMapper)
