/*
 * Declares the airport picker's view, interactor and abstract presenter types, each only narrowing
 * the generic picker contract, so the component and the fragment bind to airport-specific types.
 */
package cyvatix.flights.search.filters.presentation.airports.picker

import cyvatix.common.navigation.AppRouter
import cyvatix.flights.search.filters.presentation.picker.FiltersPickerContract
import cyvatix.flights.search.filters.presentation.picker.FiltersPickerPresenter

interface AirportFiltersPickerContract {

    interface View : FiltersPickerContract.View

    interface Interactor : FiltersPickerContract.Interactor

    abstract class Presenter(interactor: Interactor, appRouter: AppRouter) :
        FiltersPickerPresenter<View>(interactor, appRouter)
}
