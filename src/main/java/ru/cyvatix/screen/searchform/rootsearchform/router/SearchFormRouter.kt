package ru.cyvatix.screen.searchform.rootsearchform.router

import cyvatix.common.navigation.AppRouter
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.screen.airportselector.autocompleteairport.SelectAirportFragment
import ru.cyvatix.screen.calendar.CalendarPickerFragment
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.searchform.passtripclass.view.PassengersAndTripClassFragment
import ru.cyvatix.screen.searching.SearchingFragment
import ru.cyvatix.screen.searching.SimpleSearchingFragment
import ru.cyvatix.ui.fragment.BaseMapMvpFragment
import timber.log.Timber

/**
 * Opens the screens that the search form leads to.
 */
class SearchFormRouter(
    private val activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
) {

    /**
     * Opens the airport picker of [pickerType] (see AirportPickerTypeResolver); [requestCode] comes
     * back in the picker's AirportSelectedEvent (the open-jaw form's flight index).
     */
    fun openAirportPicker(pickerType: Int, requestCode: String? = null) {
        appRouter.openOverlay(SelectAirportFragment.create(pickerType, requestCode))
    }

    /** Opens the calendar for the departure date, or for the return date when [returnDate]. */
    fun openCalendar(returnDate: Boolean) {
        appRouter.openOverlay(CalendarPickerFragment.create(returnDate))
    }

    /** Opens the calendar for the date of the open-jaw form's flight [segmentNumber]. */
    fun openOpenJawCalendar(segmentNumber: Int) {
        appRouter.openOverlay(CalendarPickerFragment.create(false, segmentNumber))
    }

    /** Opens the passengers and trip class picker on the form's current choice. */
    fun openPassengersAndTripClassPicker(passengers: Passengers, tripClass: String) {
        appRouter.openModalBottomSheet(PassengersAndTripClassFragment.create(passengers, tripClass))
    }

    /**
     * Opens the searching screen of the search started with [searchParams]: the one with the
     * route on a map where the device can show maps, the plain one otherwise.
     */
    fun openSearchingScreen(searchParams: SearchParams) {
        Timber.i("Searching screen for %s", searchParams.routeString)
        val activity = activityProvider.activity ?: return
        val screen = if (BaseMapMvpFragment.canShowMap(activity)) SearchingFragment() else SimpleSearchingFragment()
        appRouter.openScreen(screen)
    }
}
