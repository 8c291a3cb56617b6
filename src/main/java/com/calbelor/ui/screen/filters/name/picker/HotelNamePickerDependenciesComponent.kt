/*
 * Supplies HotelNamePickerDependencies from the utils, filters and SDK APIs;
 * HotelNamePickerComponent.create passes what its Factory returns into the picker component's
 * factory.
 */
package com.calbelor.ui.screen.filters.name.picker

import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi

interface HotelNamePickerDependenciesComponent : HotelNamePickerDependencies {

    interface Factory {
        fun create(
            coreUtilsApi: CoreUtilsApi,
            coreFiltersApi: CoreFiltersApi,
            calbelorSdkApi: CalbelorSdkApi,
        ): HotelNamePickerDependenciesComponent
    }
}
