/*
 * Airline picker presenter adding nothing to its base; it takes the router before the interactor.
 */
package cyvatix.flights.search.filters.presentation.airlines.picker

import cyvatix.common.navigation.AppRouter

class AirlineFiltersPickerPresenter(
    appRouter: AppRouter,
    interactor: AirlineFiltersPickerContract.Interactor
) : AirlineFiltersPickerContract.Presenter(interactor, appRouter)
