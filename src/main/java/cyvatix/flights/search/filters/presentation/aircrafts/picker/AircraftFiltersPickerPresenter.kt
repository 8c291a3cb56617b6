/*
 * Aircraft picker presenter that adds nothing and passes its interactor and router to the
 * contract's Presenter.
 */
package cyvatix.flights.search.filters.presentation.aircrafts.picker

import cyvatix.common.navigation.AppRouter

class AircraftFiltersPickerPresenter(
    interactor: AircraftFiltersPickerContract.Interactor,
    appRouter: AppRouter
) : AircraftFiltersPickerContract.Presenter(interactor, appRouter)
