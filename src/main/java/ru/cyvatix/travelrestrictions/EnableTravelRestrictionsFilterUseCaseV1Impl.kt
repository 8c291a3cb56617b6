/*
 * Enables the travel-restrictions filter, then re-runs filtering of the search results with the
 * full filter set. The flag is set as soon as invoke is called, before the returned Completable
 * exists, so it stays set even if nobody subscribes.
 */
package ru.cyvatix.travelrestrictions

import cyvatix.flights.search.filters.domain.GetFiltersUseCase
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import cyvatix.flights.search.travelrestrictions.filtersuggestion.domain.EnableTravelRestrictionsFilterUseCase
import cyvatix.flights.search.travelrestrictions.filtersuggestion.domain.GetTravelRestrictionsFilterUseCase
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.results.SearchResultsRepository

class EnableTravelRestrictionsFilterUseCaseV1Impl(
  private val getTravelRestrictionsFilter: GetTravelRestrictionsFilterUseCase,
  private val getFilters: GetFiltersUseCase,
  private val searchResultsRepository: SearchResultsRepository,
) : EnableTravelRestrictionsFilterUseCase {

  override fun invoke(): Completable {
    getTravelRestrictionsFilter().isEnabled = true
    // The cast only checks HeadFilter at runtime, because Proposal is erased.
    @Suppress("UNCHECKED_CAST")
    return searchResultsRepository.filterWith(getFilters() as HeadFilter<Proposal>)
      .subscribeOn(Schedulers.computation())
  }
}
