/*
 * The chains row. Tapping it opens the chains picker through the router, which the bound reference
 * captures when the presenter is built.
 */
package com.calbelor.ui.screen.filters.chain

import com.calbelor.ui.screen.filters.FiltersRouter
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterPresenter
import com.ixdelia.utils.rx.RxSchedulers

class ChainsFilterPresenter(
    interactor: ChainsFilterInteractor,
    rxSchedulers: RxSchedulers,
    router: FiltersRouter,
) : MultiChoiceFilterPresenter(interactor, rxSchedulers, router::openChainsPicker)
