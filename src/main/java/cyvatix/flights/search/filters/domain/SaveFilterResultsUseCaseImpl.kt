package cyvatix.flights.search.filters.domain

import cyvatix.flights.search.engine.SearchApi
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.di.AppComponent
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.search.isSearchV2Enabled

/**
 * v1: the results screen's list (the app's SearchResultsRepository) is filtered from now on with
 * the head filter the result came from, for this search's later data too. v2: the result's tickets
 * become the engine's filtered result of the last started search.
 */
class SaveFilterResultsUseCaseImpl(
    private val searchDataRepository: SearchDataRepository,
    private val filtersRepository: FiltersRepository,
) : SaveFilterResultsUseCase {

    override fun invoke(result: HeadFilter.Result<*>) {
        if (isSearchV2Enabled()) saveV2(result) else saveV1()
    }

    @Suppress("UNCHECKED_CAST")
    private fun saveV1() {
        if (searchDataRepository.searchData == null) return
        AppComponent.get().searchResultsRepository()
            .filterWith(filtersRepository.get() as HeadFilter<Proposal>)
            .blockingAwait()
    }

    @Suppress("UNCHECKED_CAST")
    private fun saveV2(result: HeadFilter.Result<*>) {
        val api = SearchApi.instance
        val sign = api.lastStartedSearchSignRepository.get() ?: return
        val searchResult = api.searchResultRepository.get(sign) ?: return
        api.filteredSearchResultRepository.set(sign, api.copySearchResultUseCase(searchResult, result.items as List<Ticket>))
    }
}
