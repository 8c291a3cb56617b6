package com.calbelor.ui.screen.filters.mealspayment

import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import timber.log.Timber

/** The meals and payment row: its toggles follow the filter; a tap chooses or drops a meal or free cancellation. */
class MealsPaymentFilterPresenter(
    private val interactor: MealsPaymentFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<MealsPaymentFilterContract.View>() {

    override fun attachView(view: MealsPaymentFilterContract.View) {
        super.attachView(view)
        interactor.viewModel().observeOn(rxSchedulers.ui()).subscribeUntilDetach(view::bindTo, Timber::w)
        view.toggleItem().subscribeUntilDetach(interactor::toggleItem, Timber::w)
    }
}
