package com.calbelor.ui.screen.filters.distance.locationpicker

import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.utils.DistanceFormatter
import cyvatix.common.navigation.AppRouter

/** What the location picker takes from the application, profile, utils and filters components. */
interface LocationPickerDependencies {

    fun appRouter(): AppRouter

    fun profilePreferences(): ProfilePreferences

    fun distanceFormatter(): DistanceFormatter

    fun filtersRepository(): FiltersRepository
}
