/*
 * Concrete agency picker presenter; all behaviour is inherited from FiltersPickerPresenter through
 * the contract's base.
 */
package cyvatix.flights.search.filters.presentation.agencies.picker

import cyvatix.common.navigation.AppRouter

class AgencyFiltersPickerPresenter(
    interactor: AgencyFiltersPickerContract.Interactor,
    appRouter: AppRouter
) : AgencyFiltersPickerContract.Presenter(interactor, appRouter)
