/*
 * The agency picker screen, with all behaviour in FiltersPickerFragment; createPresenter builds a
 * new Dagger component from the app component on each call and takes its presenter.
 */
package cyvatix.flights.search.filters.presentation.agencies.picker

import cyvatix.flights.search.filters.presentation.picker.FiltersPickerFragment

class AgencyFiltersPickerFragment :
    FiltersPickerFragment<AgencyFiltersPickerContract.View, AgencyFiltersPickerContract.Presenter>(), AgencyFiltersPickerContract.View {

    override fun createPresenter(): AgencyFiltersPickerContract.Presenter =
        DaggerAgencyFiltersPickerComponent.factory().create(appComponent()).presenter

    companion object {
        fun create(): AgencyFiltersPickerFragment = AgencyFiltersPickerFragment()
    }
}
