/*
 * Airline picker screen. The generic FiltersPickerFragment does the work; this subclass only
 * supplies its presenter, taken from a new Dagger component built over the app component.
 */
package cyvatix.flights.search.filters.presentation.airlines.picker

import cyvatix.flights.search.filters.presentation.picker.FiltersPickerFragment

class AirlineFiltersPickerFragment :
    FiltersPickerFragment<AirlineFiltersPickerContract.View, AirlineFiltersPickerContract.Presenter>(), AirlineFiltersPickerContract.View {

    override fun createPresenter(): AirlineFiltersPickerContract.Presenter =
        DaggerAirlineFiltersPickerComponent.factory().create(appComponent()).presenter

    companion object {
        fun create(): AirlineFiltersPickerFragment = AirlineFiltersPickerFragment()
    }
}
