package cyvatix.flights.search.legacymigrationutils.di

/** The legacy (v1) search params, for the v2 code. Bare type: no code shows its members. */
interface LegacySearchParamsProvider
