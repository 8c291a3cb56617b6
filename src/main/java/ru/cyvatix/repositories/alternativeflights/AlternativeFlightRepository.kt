package ru.cyvatix.repositories.alternativeflights

import cyvatix.common.date.legacy.DateUtils
import io.reactivex.Maybe
import ru.cyvatix.api.directflights.DirectFlightsData
import ru.cyvatix.core.search.params.SearchParams

/**
 * An alternative to a search's flights: other days with direct flights on its route.
 */
interface AlternativeFlightRepository {

    /**
     * The direct flights' data of [searchParams]' route when the recommended days with direct
     * flights differ from the search's own days; empty when the search's days are the
     * recommended ones or no direct flight is known.
     */
    fun getAlternativeFlight(searchParams: SearchParams): Maybe<DirectFlightsData>
}

class AlternativeFlightRepositoryImpl(
    private val alternativeDirectFlightsRepository: AlternativeDirectFlightsRepository,
) : AlternativeFlightRepository {

    override fun getAlternativeFlight(searchParams: SearchParams): Maybe<DirectFlightsData> =
        alternativeDirectFlightsRepository.getDirectFlightsData(searchParams)
            .filter { data ->
                val departDate = data.recommendedDepartDate ?: return@filter false
                val askedReturn = searchParams.segments.getOrNull(1)?.date?.let(DateUtils::getDateFromServerFormat)
                departDate != DateUtils.getDateFromServerFormat(searchParams.segments.first().date) ||
                    (askedReturn != null && data.recommendedReturnDate != askedReturn)
            }
}
