/*
 * Lists what the picker's graph needs from outside: Rx schedulers, the filters repository and the
 * search repository.
 */
package com.calbelor.ui.screen.filters.name.picker

import com.calbelor.core.filters.FiltersRepository
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.rx.RxSchedulers

interface HotelNamePickerDependencies {

    fun rxSchedulers(): RxSchedulers

    fun filtersRepository(): FiltersRepository

    fun searchRepository(): SearchRepository
}
