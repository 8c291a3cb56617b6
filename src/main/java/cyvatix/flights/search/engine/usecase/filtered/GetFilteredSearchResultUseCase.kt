package cyvatix.flights.search.engine.usecase.filtered

import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.repository.FilteredSearchResultRepository

/** The search [sign]'s result as the user's filters left it; null before the first filtering. */
class GetFilteredSearchResultUseCase(private val filteredSearchResultRepository: FilteredSearchResultRepository) {

    operator fun invoke(sign: SearchSign): SearchResult? = filteredSearchResultRepository.get(sign)
}
