/*
 * Turns each navigation request of the filters screen into one AppRouter call, building a fresh
 * fragment through its create() method every time. The sorting picker opens as a modal bottom
 * sheet; the agency, airline, airport and aircraft pickers and the segment details open as
 * screens.
 */
package cyvatix.flights.search.filters.presentation

import cyvatix.common.navigation.AppRouter
import cyvatix.flights.search.filters.presentation.agencies.picker.AgencyFiltersPickerFragment
import cyvatix.flights.search.filters.presentation.aircrafts.picker.AircraftFiltersPickerFragment
import cyvatix.flights.search.filters.presentation.airlines.picker.AirlineFiltersPickerFragment
import cyvatix.flights.search.filters.presentation.airports.picker.AirportFiltersPickerFragment
import cyvatix.flights.search.filters.presentation.segment.details.SegmentFiltersFragment
import cyvatix.flights.search.filters.presentation.sorting.picker.SortingPickerFragment

/**
 * Navigation from the filters screen: back to the results, and the pickers of its rows.
 */
class FiltersRouter(private val appRouter: AppRouter) {

    /** Back to the results, which then show the applied filters' tickets. */
    fun back() = appRouter.back()

    fun openSortingPicker() = appRouter.openModalBottomSheet(SortingPickerFragment.create())

    fun openAgenciesPicker() = appRouter.openScreen(AgencyFiltersPickerFragment.create())

    fun openAirlinesPicker() = appRouter.openScreen(AirlineFiltersPickerFragment.create())

    fun openAirportsPicker() = appRouter.openScreen(AirportFiltersPickerFragment.create())

    fun openAircraftsPicker() = appRouter.openScreen(AircraftFiltersPickerFragment.create())

    /**
     * The segment index goes into the fragment's factory so the details show that leg's filters;
     * FiltersPresenter passes the index of the tapped row.
     */
    fun openSegmentFilters(segment: Int) = appRouter.openScreen(SegmentFiltersFragment.create(segment))
}
