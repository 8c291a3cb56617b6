package com.calbelor.ui.screen.filters.amenities

import com.calbelor.core.filters.filter.AmenitiesFilter
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel
import cyvatix.common.filters.base.Filter
import io.reactivex.Observable

/** An amenities row: the amenities that hotels of the search have, each chosen or not; a hotel passes with all the chosen ones. */
abstract class AmenitiesFilterInteractor(
    private val filter: AmenitiesFilter,
    private val searchRepository: SearchRepository,
) {

    /** A toggle an amenity (its id the code); the row works while [enabled], shimmers while [loading] (the search runs). */
    data class ViewModel(val items: List<ToggleItemModel.TextItem>, val enabled: Boolean, val loading: Boolean)

    fun viewModel(): Observable<ViewModel> = filter.observe().map {
        val chosen = filter.params.orEmpty()
        val enabled = filter.state == Filter.State.AVAILABLE
        ViewModel(
            items = filter.availableAmenities.map { ToggleItemModel.TextItem(it.code, it.code in chosen, enabled, it.name) },
            enabled = enabled,
            loading = filter.state == Filter.State.NOT_INITIALIZED && searchRepository.searchStream.value is Search.Progress,
        )
    }

    fun toggleItem(code: String) {
        filter.toggle(code)
    }
}
