/*
 * The aircraft picker screen: behaviour lives in FiltersPickerFragment, and createPresenter makes
 * a new Dagger component from the app component each time it is called, taking the presenter from
 * it.
 */
package cyvatix.flights.search.filters.presentation.aircrafts.picker

import cyvatix.flights.search.filters.presentation.picker.FiltersPickerFragment

class AircraftFiltersPickerFragment :
    FiltersPickerFragment<AircraftFiltersPickerContract.View, AircraftFiltersPickerContract.Presenter>(), AircraftFiltersPickerContract.View {

    override fun createPresenter(): AircraftFiltersPickerContract.Presenter =
        DaggerAircraftFiltersPickerComponent.factory().create(appComponent()).presenter

    companion object {
        fun create(): AircraftFiltersPickerFragment = AircraftFiltersPickerFragment()
    }
}
