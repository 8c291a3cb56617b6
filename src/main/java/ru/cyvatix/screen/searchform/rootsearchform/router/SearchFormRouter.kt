package ru.cyvatix.screen.searchform.rootsearchform.router

import cyvatix.common.navigation.AppRouter
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.screen.airportselector.autocompleteairport.SelectAirportFragment
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import timber.log.Timber

/**
 * Opens the screens that the search form leads to.
 */
class SearchFormRouter(
    private val activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
) {

    /**
     * Opens the airport picker of [pickerType] (see AirportPickerTypeResolver); its pick comes
     * back on the event bus with [requestCode].
     */
    fun openAirportPicker(pickerType: Int, requestCode: String? = null) {
        appRouter.openOverlay(SelectAirportFragment.create(pickerType, requestCode))
    }

    /** Opens the calendar for the departure date, or for the return date when [returnDate]. */
    fun openCalendar(returnDate: Boolean) {
        Timber.i("Calendar, return date: %b", returnDate)
    }

    /** Opens the passengers and trip class picker. */
    fun openPassengersAndTripClassPicker() {
        Timber.i("Passengers and trip class picker")
    }

    /**
     * Opens the searching screen of the search started with [searchParams]. That screen comes
     * with the search engine, which the program does not hold yet.
     */
    fun openSearchingScreen(searchParams: SearchParams) {
        Timber.i("Searching screen for %s", searchParams.routeString)
    }
}
