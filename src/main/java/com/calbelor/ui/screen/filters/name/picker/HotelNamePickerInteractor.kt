package com.calbelor.ui.screen.filters.name.picker

import com.calbelor.core.filters.Filters
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.rx.RxSchedulers

/**
 * The hotel name picker over the search's hotels: the names containing the typed text
 * (case-insensitive, each name once, in the results' order); the chosen name sets the filter.
 */
class HotelNamePickerInteractor(
    private val filters: Filters,
    @Suppress("UNUSED_PARAMETER") searchRepository: SearchRepository,
    @Suppress("UNUSED_PARAMETER") rxSchedulers: RxSchedulers,
) : HotelNamePickerContract.Interactor {

    private val filter = filters.hotelNameFilter

    override fun initialQuery(): String = filter.params.orEmpty()

    override fun search(query: String) = HotelNamePickerViewModel.Search(
        filter.hotelNames
            .filter { query.isNotBlank() && it.contains(query.trim(), ignoreCase = true) }
            .distinct()
            .map { HotelNamePickerViewModel.Search.SearchItem(it) }
    )

    override fun applyName(name: String) {
        filter.updateParams(name.trim())
    }
}
