/*
 * Binds the grouping segments to the filter view once and, on a toggle, stores the chosen grouping
 * and then closes the screen.
 */
package com.calbelor.ui.screen.hotel.offers.filters

import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.common.navigation.AppRouter
import timber.log.Timber

/** The offers' filters: the grouping's segments; a toggle groups the offers so and goes back. */
class OffersFilterPresenter(
    private val interactor: OffersFilterInteractor,
    private val appRouter: AppRouter,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<OffersFilterView>() {

    override fun attachView(view: OffersFilterView) {
        super.attachView(view)
        interactor.observeSegments()
            .take(1)
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::w)
        // Toggles are handled on whatever thread the view emits them on.
        view.segmentToggles()
            .subscribeUntilDetach({
                interactor.select(it)
                appRouter.back()
            }, Timber::w)
    }
}
