/*
 * Airport picker presenter adding nothing, forwarding its interactor and router to the contract's
 * Presenter.
 */
package cyvatix.flights.search.filters.presentation.airports.picker

import cyvatix.common.navigation.AppRouter

class AirportFiltersPickerPresenter(
    interactor: AirportFiltersPickerContract.Interactor,
    appRouter: AppRouter
) : AirportFiltersPickerContract.Presenter(interactor, appRouter)
