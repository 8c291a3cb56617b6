package cyvatix.flights.search.legacymigrationutils.mapper

/** Bare: the agencies' v2 data provider is handed it and no code here maps a single airline yet. */
class LegacyAirlineMapper
