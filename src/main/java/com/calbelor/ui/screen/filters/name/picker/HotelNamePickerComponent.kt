/*
 * Builds the hotel name picker's component and exposes its presenter.
 */
package com.calbelor.ui.screen.filters.name.picker

import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.utils.di.CoreUtilsComponent

interface HotelNamePickerComponent {

    fun presenter(): HotelNamePickerPresenter

    interface Factory {
        fun create(hotelNamePickerDependencies: HotelNamePickerDependencies): HotelNamePickerComponent
    }

    /**
     * Each create() goes through both factories again: the dependencies component is made from the
     * utils, filters and SDK components' get() results, then the picker component is made from it.
     */
    companion object {
        /** The picker's graph over the current search's filters. */
        fun create(): HotelNamePickerComponent = DaggerHotelNamePickerComponent.factory().create(
            DaggerHotelNamePickerDependenciesComponent.factory().create(
                CoreUtilsComponent.get(),
                CoreFiltersComponent.get(),
                CalbelorSdkComponent.get(),
            )
        )
    }
}
