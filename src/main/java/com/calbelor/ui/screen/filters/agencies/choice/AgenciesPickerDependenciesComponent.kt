/*
 * Gathers the application, utils, filters and SDK APIs into one AgenciesPickerDependencies, which
 * AgenciesPickerFragment passes to the picker component's factory.
 */
package com.calbelor.ui.screen.filters.agencies.choice

import com.calbelor.app.ApplicationApi
import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi

/**
 * Because it extends AgenciesPickerDependencies, an instance can go straight into
 * AgenciesPickerComponent.Factory.create.
 */
interface AgenciesPickerDependenciesComponent : AgenciesPickerDependencies {

    interface Factory {
        fun create(
            applicationApi: ApplicationApi,
            coreUtilsApi: CoreUtilsApi,
            coreFiltersApi: CoreFiltersApi,
            calbelorSdkApi: CalbelorSdkApi,
        ): AgenciesPickerDependenciesComponent
    }
}
