package ru.cyvatix.screen.airportselector.autocompleteairport.router

import cyvatix.common.navigation.AppRouter
import cyvatix.common.navigation.RouterRegistry
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import cyvatix.common.ui.util.hideKeyboard
import ru.cyvatix.screen.airportselector.countryselector.CountrySelectorFragment
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider

/**
 * Closes the airport picker, or replaces it with the country selector.
 */
class SelectAirportRouter(
    private val activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
    private val routerRegistry: RouterRegistry,
) {

    fun close() {
        activityProvider.activity?.currentFocus?.hideKeyboard()
        appRouter.back()
    }

    /** Closes the picker and opens the cities of [country] for the same picker type and request. */
    fun openCountrySelector(country: PlaceAutocompleteItem, pickerType: Int, requestCode: String?) {
        close()
        appRouter.openOverlay(CountrySelectorFragment.create(country.code.orEmpty(), country.name, pickerType, requestCode))
    }
}
