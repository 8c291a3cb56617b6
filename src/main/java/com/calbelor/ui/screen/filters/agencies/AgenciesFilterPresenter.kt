/*
 * Makes the agencies row's presenter: the shared multi-choice presenter over the agencies
 * interactor, given the router's openAgenciesPicker.
 */
package com.calbelor.ui.screen.filters.agencies

import com.calbelor.ui.screen.filters.FiltersRouter
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterPresenter
import com.ixdelia.utils.rx.RxSchedulers

class AgenciesFilterPresenter(
    interactor: AgenciesFilterInteractor,
    rxSchedulers: RxSchedulers,
    router: FiltersRouter,
) : MultiChoiceFilterPresenter(interactor, rxSchedulers, router::openAgenciesPicker)
