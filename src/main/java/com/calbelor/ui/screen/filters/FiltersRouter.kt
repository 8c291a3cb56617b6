/*
 * Turns the filters screen's navigation into AppRouter calls: going back, opening the sort choice,
 * and opening the pickers for hotel name, location, districts, agencies and chains. Each open
 * builds a new fragment.
 */
package com.calbelor.ui.screen.filters

import com.calbelor.ui.screen.filters.distance.locationpicker.LocationPickerFragment
import com.calbelor.ui.screen.filters.distance.locationpicker.LocationPickerOpenSource
import com.calbelor.ui.screen.filters.name.picker.HotelNamePickerFragment
import com.calbelor.ui.screen.filters.agencies.choice.AgenciesPickerFragment
import com.calbelor.ui.screen.filters.chain.choice.ChainsPickerFragment
import com.calbelor.ui.screen.filters.districts.choice.DistrictsPickerFragment
import com.calbelor.ui.screen.filters.sort.SortChoiceFragment
import cyvatix.common.navigation.AppRouter

/** Where the filters screen leads: back to the results, the sort's choice. */
class FiltersRouter(private val appRouter: AppRouter) {

    /** Back to the results (phones, where the filters are a screen of their own). */
    fun close() {
        appRouter.back()
    }

    fun openSortChoice() {
        // Only the sort choice opens as a bottom sheet, and not full screen; the other
        // destinations open as screens.
        appRouter.openModalBottomSheet(SortChoiceFragment(), isFullScreen = false)
    }

    fun openHotelNamePicker() {
        appRouter.openScreen(HotelNamePickerFragment())
    }

    fun openLocationPicker() {
        // Passes FILTERS as the place the picker is opened from, through the fragment's create
        // function; the other pickers take no arguments.
        appRouter.openScreen(LocationPickerFragment.create(LocationPickerOpenSource.FILTERS))
    }

    fun openDistrictsPicker() {
        appRouter.openScreen(DistrictsPickerFragment())
    }

    fun openAgenciesPicker() {
        // AgenciesFilterPresenter passes this method to its base presenter.
        appRouter.openScreen(AgenciesPickerFragment())
    }

    fun openChainsPicker() {
        appRouter.openScreen(ChainsPickerFragment())
    }
}
