/*
 * Gives the v2 engine's running search as app-side SearchParams. getStartedSearchParams asks the
 * engine for the sign of its last started search, fetches that search's params by the sign, and
 * converts them over a copy of the dashboard's params. The metropolis switch of the parent class
 * is then applied to the result in get().
 */
package ru.cyvatix.repositories.searching.params

import cyvatix.flights.search.engine.usecase.interaction.GetLastStartedSearchSignUseCase
import cyvatix.flights.search.engine.usecase.params.GetSearchParamsUseCase
import cyvatix.shared.places.LocationType
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.search.SearchInfo
import cyvatix.flights.search.shared.searchparams.SearchParams as EngineSearchParams

/**
 * The current v2 search's params: the route, passengers and class that the v2 engine's last started
 * search runs with; the source and currency, which the engine does not keep, are those the
 * dashboard started it with.
 */
class SearchParamsRepositoryV2Impl(
    private val getLastStartedSearchSign: GetLastStartedSearchSignUseCase,
    private val getSearchParams: GetSearchParamsUseCase,
    private val searchInfo: SearchInfo,
    blockingPlacesRepository: BlockingPlacesRepository,
) : MetropolySearchParamsRepository(blockingPlacesRepository) {

    override fun getStartedSearchParams(): SearchParams {
        // This is checked before the engine is asked. With no dashboard search, the call throws
        // IllegalStateException and no engine use case runs.
        val started = checkNotNull(searchInfo.searchParams) { "No search has been started" }
        return getSearchParams(getLastStartedSearchSign()).toAppParams(started)
    }

    /**
     * The builder is seeded from started, then segments, passengers and trip class are overwritten
     * with the engine's. Any other field therefore keeps the dashboard's value.
     */
    private fun EngineSearchParams.toAppParams(started: SearchParams): SearchParams =
        SearchParams.Builder()
            .copyFromExistedSearchParams(started)
            .segments(segments.map { segment ->
                Segment().also {
                    it.origin = segment.origin.code
                    it.originType = segment.originType.toSegmentType()
                    it.destination = segment.destination.code
                    it.destinationType = segment.destinationType.toSegmentType()
                    it.date = segment.date.toString()
                }
            })
            .passengers(Passengers(passengers.adults, passengers.children, passengers.infants))
            .tripClass(tripClass.value)
            .build()

    /**
     * Every location type other than AIRPORT becomes CITY, so a type the app has no Segment
     * constant for is treated as a city.
     */
    private fun LocationType.toSegmentType(): Int = if (this == LocationType.AIRPORT) Segment.AIRPORT else Segment.CITY
}
