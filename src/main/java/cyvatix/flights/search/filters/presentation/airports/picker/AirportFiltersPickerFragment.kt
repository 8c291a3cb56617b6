/*
 * Airport picker screen. The generic FiltersPickerFragment does the work; this subclass only
 * supplies the presenter, obtained from a fresh Dagger component built over the app component.
 */
package cyvatix.flights.search.filters.presentation.airports.picker

import cyvatix.flights.search.filters.presentation.picker.FiltersPickerFragment

class AirportFiltersPickerFragment :
    FiltersPickerFragment<AirportFiltersPickerContract.View, AirportFiltersPickerContract.Presenter>(), AirportFiltersPickerContract.View {

    override fun createPresenter(): AirportFiltersPickerContract.Presenter =
        DaggerAirportFiltersPickerComponent.factory().create(appComponent()).presenter

    companion object {
        fun create(): AirportFiltersPickerFragment = AirportFiltersPickerFragment()
    }
}
