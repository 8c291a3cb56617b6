package ru.cyvatix.screen.searchform.rootsearchform.router

import cyvatix.common.navigation.AppRouter
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.screen.calendar.CalendarPickerFragment
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import timber.log.Timber

/**
 * Opens the screens that the search form leads to.
 */
class SearchFormRouter(
    private val activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
) {

    /** Opens the airport picker of [pickerType] (see AirportPickerTypeResolver). */
    fun openAirportPicker(pickerType: Int) {
        Timber.i("Airport picker %d", pickerType)
    }

    /** Opens the calendar for the departure date, or for the return date when [returnDate]. */
    fun openCalendar(returnDate: Boolean) {
        appRouter.openOverlay(CalendarPickerFragment.create(returnDate))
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
