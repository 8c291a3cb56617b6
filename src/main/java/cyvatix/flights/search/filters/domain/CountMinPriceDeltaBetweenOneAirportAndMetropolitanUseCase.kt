package cyvatix.flights.search.filters.domain

/**
 * Bare: the results' graph hands it on and no code in the build calls a member of it yet; the
 * filters' graph picks its v1 or v2 implementation.
 */
interface CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase
