package cyvatix.flights.search.legacymigrationutils.mapper

/** Bare: the agencies' v2 data provider is handed it and shows no airlines, so no member is called. */
class LegacyAirlinesMapper(private val airlineMapper: LegacyAirlineMapper)
