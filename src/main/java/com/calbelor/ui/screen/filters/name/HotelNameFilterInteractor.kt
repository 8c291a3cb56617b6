/*
 * Turns the shared hotel name filter into row models and resets it on clear.
 */
package com.calbelor.ui.screen.filters.name

import com.calbelor.core.filters.Filters
import com.calbelor.sdk.SearchRepository
import cyvatix.common.filters.base.Filter
import io.reactivex.Observable

/** The hotel name row: the name set in the picker, or none. */
class HotelNameFilterInteractor(
    filters: Filters,
    @Suppress("UNUSED_PARAMETER") searchRepository: SearchRepository,
) : HotelNameFilterContract.Interactor {

    private val filter = filters.hotelNameFilter

    override fun viewModel(): Observable<HotelNameFilterViewModel> = filter.observe().map {
        // State and params are read from the filter itself on each emission, not from the emitted
        // value: AVAILABLE gives Initialized with the name, or "" when params is null; any other
        // state gives NotInitialized.
        if (filter.state == Filter.State.AVAILABLE) {
            HotelNameFilterViewModel.Initialized(filter.params.orEmpty())
        } else {
            HotelNameFilterViewModel.NotInitialized
        }
    }

    override fun clearName() {
        filter.reset()
    }
}
