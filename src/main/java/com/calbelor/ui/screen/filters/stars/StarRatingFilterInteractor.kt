/*
 * Builds the stars row's model each time the stars filter emits, and passes toggled star counts
 * straight back to that filter.
 */
package com.calbelor.ui.screen.filters.stars

import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.filter.StarsFilter
import com.calbelor.sdk.SearchRepository
import cyvatix.common.filters.base.Filter
import io.reactivex.Observable

/** The stars row: the chosen star counts; they can be chosen once the search's results are in. */
class StarRatingFilterInteractor(
    filters: Filters,
    @Suppress("UNUSED_PARAMETER") searchRepository: SearchRepository,
) : StarRatingFilterContract.Interactor {

    private val starsFilter = filters.starsFilter

    /**
     * The emitted value only triggers a rebuild; the chosen counts and the state are read from the
     * filter itself.
     */
    override fun viewModel(): Observable<StarRatingFilterViewModel> = starsFilter.observe().map {
        // With no params, nothing is chosen and every count is unchecked.
        val chosen = starsFilter.params.orEmpty()
        // Each count in StarsFilter.STARS pairs with whether it is chosen; chosen {4, 5} marks
        // only those two true.
        StarRatingFilterViewModel(
            items = StarsFilter.STARS.map { stars -> stars to (stars in chosen) },
            state = if (starsFilter.state == Filter.State.AVAILABLE) {
                // Every filter state other than AVAILABLE gives DISABLED.
                StarRatingFilterViewModel.State.ENABLED
            } else {
                StarRatingFilterViewModel.State.DISABLED
            },
        )
    }

    /**
     * The view emits a star count here, and it reaches toggle unchanged.
     */
    override fun toggleItem(position: Int) {
        starsFilter.toggle(position)
    }
}
