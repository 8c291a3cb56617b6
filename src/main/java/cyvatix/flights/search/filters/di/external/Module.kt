/*
 * Provider methods that return the v2 use case when isSearchV2Enabled() is true at call time and
 * the v1 one otherwise. Both implementations arrive as arguments, so both must be buildable
 * whatever the flag says, and the one not picked is dropped. The flag is read only when a method
 * runs, so a caller that keeps the result keeps that engine's implementation even if the flag
 * changes later.
 */
package cyvatix.flights.search.filters.di.external

import cyvatix.flights.search.filters.domain.CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase
import cyvatix.flights.search.filters.domain.CountTicketsUseCase
import cyvatix.flights.search.filters.domain.CreateHeadFilterUseCase
import cyvatix.flights.search.filters.domain.HasFilteredTicketsByAirportIataUseCase
import ru.cyvatix.search.isSearchV2Enabled
import cyvatix.flights.search.filters.domain.v1.CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCaseImpl as CountMinPriceDeltaV1
import cyvatix.flights.search.filters.domain.v1.CountTicketsUseCase as CountTicketsV1
import cyvatix.flights.search.filters.domain.v1.CreateHeadFilterUseCase as CreateHeadFilterV1
import cyvatix.flights.search.filters.domain.v1.HasFilteredTicketsByAirportIataUseCase as HasFilteredTicketsV1
import cyvatix.flights.search.filters.domain.v2.CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCaseImpl as CountMinPriceDeltaV2
import cyvatix.flights.search.filters.domain.v2.CountTicketsUseCase as CountTicketsV2
import cyvatix.flights.search.filters.domain.v2.CreateHeadFilterUseCase as CreateHeadFilterV2
import cyvatix.flights.search.filters.domain.v2.HasFilteredTicketsByAirportIataUseCase as HasFilteredTicketsV2

/**
 * Picks the v1 or the v2 implementation of each use case, as the search engine in use
 * (FeatureFlag.SEARCH_V2).
 */
class Module {

    /**
     * Example: with the flag on, v2 is returned and the v1 argument is built but never used.
     */
    fun provideCreateHeadFilterUseCase(v1: CreateHeadFilterV1, v2: CreateHeadFilterV2): CreateHeadFilterUseCase =
        if (isSearchV2Enabled()) v2 else v1

    fun provideHasFilteredTicketsByAirportIataUseCase(
        v1: HasFilteredTicketsV1,
        v2: HasFilteredTicketsV2,
    ): HasFilteredTicketsByAirportIataUseCase = if (isSearchV2Enabled()) v2 else v1

    /**
     * Each method reads the flag separately, so results line up on one engine only when the flag
     * stays the same between calls.
     */
    fun provideCountTicketsUseCase(v1: CountTicketsV1, v2: CountTicketsV2): CountTicketsUseCase =
        if (isSearchV2Enabled()) v2 else v1

    fun provideCountDeltaBetweenOneAirportAndMetropolitanUseCase(
        v1: CountMinPriceDeltaV1,
        v2: CountMinPriceDeltaV2,
    ): CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase = if (isSearchV2Enabled()) v2 else v1
}
