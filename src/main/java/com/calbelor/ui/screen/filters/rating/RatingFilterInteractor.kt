/*
 * Builds the rating row's model from the rating filter of whichever filters the repository holds
 * now, and writes the row's minimum and reset into that filter.
 */
package com.calbelor.ui.screen.filters.rating

import com.calbelor.core.filters.FiltersRepository
import cyvatix.common.filters.base.Filter
import io.reactivex.Observable

/** The rating row over the current search's rating filter. */
class RatingFilterInteractor(private val filtersRepository: FiltersRepository) : RatingFilterContract.Interactor {

    /**
     * switchMap drops the old rating filter's stream whenever the repository emits new filters, so
     * the model follows the current filters.
     */
    override fun viewModel(): Observable<RatingFilterViewModel> =
        filtersRepository.observe().switchMap { filters ->
            val filter = filters.ratingFilter
            filter.observe().map {
                if (filter.state == Filter.State.AVAILABLE) {
                    // Null params show as a minimum of 0.
                    RatingFilterViewModel.Initialized(filter.params ?: 0, filter.isEnabled)
                } else {
                    RatingFilterViewModel.NotInitialized
                }
            }
        }

    override fun changeMinRating(minRating: Int) {
        // Does nothing while the repository holds no filters; resetFilter does the same.
        filtersRepository.filters?.ratingFilter?.updateParams(minRating)
    }

    override fun resetFilter() {
        filtersRepository.filters?.ratingFilter?.reset()
    }
}
