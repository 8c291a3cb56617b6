package com.calbelor.ui.screen.filters.widget.multichoice

import com.calbelor.core.filters.filter.HotelFilter
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.filters.FiltersInteractor
import com.calbelor.ui.screen.filters.FiltersViewModel
import cyvatix.common.filters.base.Filter
import io.reactivex.Observable

/**
 * A filter whose params are the chosen keys, for its row and its picker: each choice with whether
 * it is chosen, and how many of the search's hotels pass all the filters (the filters screen's
 * count, [filtersInteractor]); until the search's results are in (loading while it runs) nothing
 * can be chosen.
 */
abstract class MultiChoiceFilterInteractor<K : Any>(
    private val filter: HotelFilter<Set<K>>,
    private val searchRepository: SearchRepository,
    private val filtersInteractor: FiltersInteractor,
) {

    /** The filter's choices, each key with its text, as the search's results offer them. */
    protected abstract fun choices(): List<Pair<K, String>>

    fun viewModel(): Observable<MultiChoiceFilterModel> = filtersInteractor.viewModel()
        .ofType(FiltersViewModel.FiltersResult::class.java)
        .map { result ->
            if (filter.state != Filter.State.AVAILABLE || result !is FiltersViewModel.FiltersResult.FilteredHotelsCount) {
                MultiChoiceFilterModel.NotInitialized(isLoading = searchRepository.searchStream.value is Search.Progress)
            } else {
                val chosen = filter.params.orEmpty()
                MultiChoiceFilterModel.Initialized(result, choices().map { (key, text) ->
                    MultiChoiceFilterModel.Item(key.toString(), text, key in chosen)
                })
            }
        }

    /** Chooses the item's key while the item is checked, else drops it. */
    fun toggle(item: MultiChoiceFilterModel.Item) {
        val key = choices().firstOrNull { it.first.toString() == item.key }?.first ?: return
        val chosen = filter.params.orEmpty()
        filter.updateParams(if (item.checked) chosen + key else chosen - key)
    }

    fun reset() {
        filter.reset()
    }
}
