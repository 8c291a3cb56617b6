package ru.cyvatix.repositories.alternativeflights

import io.reactivex.Single
import ru.cyvatix.api.directflights.DirectFlightsData
import ru.cyvatix.api.directflights.DirectFlightsRequestBody
import ru.cyvatix.api.directflights.DirectFlightsService
import ru.cyvatix.api.mobileintelligence.params.SearchInfo
import ru.cyvatix.core.search.params.SearchParams

/**
 * The days with direct flights on a search's route.
 */
interface AlternativeDirectFlightsRepository {

    /** The days with direct flights there (and back, for a round trip) of [searchParams]' route. */
    fun getDirectFlightsData(searchParams: SearchParams): Single<DirectFlightsData>
}

class AlternativeDirectFlightsRepositoryImpl(
    private val directFlightsService: DirectFlightsService,
) : AlternativeDirectFlightsRepository {

    override fun getDirectFlightsData(searchParams: SearchParams): Single<DirectFlightsData> {
        val there = searchParams.segments.first()
        val back = searchParams.segments.getOrNull(1)
        val body = DirectFlightsRequestBody().apply {
            setSearchInfo(SearchInfo(there.origin, there.destination, there.date, back?.date))
        }
        return directFlightsService.getDirectFlights(body).map { it.toDirectFlightsData() }
    }
}
