/*
 * Switches the travel restrictions filter on, then recomputes and stores the filtered result of
 * the last started search using the whole head filter tree. The flag is set at once, when invoke
 * is called. Finding the search, filtering its tickets and storing the copy happen only when the
 * returned Completable is subscribed, and they run on the computation scheduler. A caller must
 * subscribe for the stored filtered result to change.
 */
package cyvatix.flights.search.travelrestrictions.filtersuggestion.domain.v2

import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.repository.FilteredSearchResultRepository
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.usecase.model.CopySearchResultUseCase
import cyvatix.flights.search.engine.usecase.result.GetSearchResultUseCase
import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import cyvatix.flights.search.travelrestrictions.filtersuggestion.domain.EnableTravelRestrictionsFilterUseCase
import cyvatix.flights.search.travelrestrictions.filtersuggestion.domain.GetTravelRestrictionsFilterUseCase
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * Turns on the travel restrictions filter (at once, as the v1 use case does), then keeps the last
 * started search's result as the whole v2 filter tree leaves it.
 */
class EnableTravelRestrictionsFilterUseCaseV2Impl(
    private val getTravelRestrictionsFilter: GetTravelRestrictionsFilterUseCase,
    private val filtersRepository: FiltersRepository,
    private val lastStartedSearchSignRepository: LastStartedSearchSignRepository,
    private val getSearchResult: GetSearchResultUseCase,
    private val copySearchResult: CopySearchResultUseCase,
    private val filteredSearchResultRepository: FilteredSearchResultRepository,
) : EnableTravelRestrictionsFilterUseCase {

    override fun invoke(): Completable {
        // This runs before any subscription, so the filter stays enabled even if the Completable
        // is never subscribed or later fails.
        getTravelRestrictionsFilter().isEnabled = true
        return Completable.fromAction {
            // If no search has started, the Completable fails with IllegalStateException, and the
            // filter set above stays enabled.
            val sign = checkNotNull(lastStartedSearchSignRepository.get()) { "No search started" }
            val result = getSearchResult(sign)
            // The cast checks only for HeadFilter. The Ticket element type is assumed, so a filter
            // tree over other items would fail only inside apply.
            @Suppress("UNCHECKED_CAST")
            val headFilter = filtersRepository.get() as HeadFilter<Ticket>
            // The copy has the tickets that pass every enabled filter, and it is stored under the
            // same sign it was read with.
            filteredSearchResultRepository.set(sign, copySearchResult(result, headFilter.apply(result.tickets).items))
        }.subscribeOn(Schedulers.computation())
    }
}
