package ru.cyvatix.repositories.searching.params

import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository

/**
 * A [SearchParamsRepository] over the params of the engine's current search. With the metropolis
 * switch off (the start), [get] gives them as they are; on, each airport in them becomes its city,
 * so the params cover all the city's airports.
 */
abstract class MetropolySearchParamsRepository(
    private val blockingPlacesRepository: BlockingPlacesRepository,
) : SearchParamsRepository {

    @Volatile
    private var useMetropoly: Boolean = false

    /** The params of the current search, as the engine was asked. */
    protected abstract fun getStartedSearchParams(): SearchParams

    override fun get(): SearchParams {
        val params = getStartedSearchParams()
        return if (useMetropoly) params.toMetropoly() else params
    }

    override fun setUseMetropolySearchParams(useMetropoly: Boolean) {
        this.useMetropoly = useMetropoly
    }

    private fun SearchParams.toMetropoly(): SearchParams {
        if (segments.none { it.originType == Segment.AIRPORT || it.destinationType == Segment.AIRPORT }) return this
        return SearchParams.Builder()
            .copyFromExistedSearchParams(this)
            .segments(segments.map { it.toMetropoly() })
            .build()
    }

    private fun Segment.toMetropoly(): Segment = Segment().also {
        it.origin = if (originType == Segment.AIRPORT) blockingPlacesRepository.getCityCodeForIataSync(origin) else origin
        it.originType = if (originType == Segment.AIRPORT) Segment.CITY else originType
        it.destination = if (destinationType == Segment.AIRPORT) blockingPlacesRepository.getCityCodeForIataSync(destination) else destination
        it.destinationType = if (destinationType == Segment.AIRPORT) Segment.CITY else destinationType
        it.date = date
    }
}
