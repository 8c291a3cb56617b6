/*
 * Merges the sort's current type with the search's state into the sort row's model, with a
 * localized title, and resets the sort when asked.
 */
package com.calbelor.ui.screen.filters.sort

import com.calbelor.core.R
import com.calbelor.core.filters.Sort
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Observable

/** The sort row: the sort's name, set or not, once the search's results are in. */
class SortItemInteractor(
    private val sort: Sort,
    private val stringProvider: StringProvider,
    private val searchRepository: SearchRepository,
) : SortItemContract.Interactor {

    /**
     * combineLatest waits until both the sort and the search stream have emitted, then rebuilds
     * the row on each change of either.
     */
    override fun viewModel(): Observable<SortItemViewModel> =
        Observable.combineLatest(sort.observe(), searchRepository.searchStream) { type, search ->
            val title = stringProvider.getString(titleOf(type))
            if (search is Search.Results) {
                // enabled is true only once the sort has left its initial state; the pin shows
                // only for DISTANCE, so RATING gives false.
                SortItemViewModel.Initialized(title, enabled = !sort.isInInitialState, showLocationPin = type == Sort.Type.DISTANCE)
            } else {
                // Every search state other than Results gives NotInitialized, loading only while
                // Progress.
                SortItemViewModel.NotInitialized(title, isLoading = search is Search.Progress)
            }
        }

    override fun resetSort() {
        sort.reset()
    }

    companion object {
        fun titleOf(type: Sort.Type): Int = when (type) {
            Sort.Type.POPULARITY -> R.string.hl_sort_popularity
            Sort.Type.PRICE -> R.string.hl_sort_price
            Sort.Type.RATING -> R.string.hl_sort_rating
            Sort.Type.DISTANCE -> R.string.hl_distance_to
        }
    }
}
