/*
 * On attach, shows the gates and the chosen gate from the initial data, which is fixed when the
 * graph is built. On each tap, passes the gate to the interactor and then closes the bottom sheet.
 * Errors on the click stream are logged as warnings.
 */
package com.calbelor.ui.screen.hotel.reviews.gateselector

import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsInteractor
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel
import cyvatix.common.navigation.AppRouter
import timber.log.Timber

/** The gate selector: lists the gates; a chosen gate's reviews are shown and the selector closes. */
class ReviewGateSelectorPresenter(
    private val initialData: DetailedReviewsModel.ViewModel.Item.GateSelector,
    private val appRouter: AppRouter,
    private val interactor: DetailedReviewsInteractor,
) : cyvatix.common.mvp.presenter.BasePresenter<ReviewGateSelectorView>() {

    override fun attachView(view: ReviewGateSelectorView) {
        super.attachView(view)
        // The list is bound once, from the initial data; a later change of gate shows only when a
        // view is attached again.
        view.bindTo(initialData.gates, initialData.selectedGate)
        view.gateClicks().subscribeUntilDetach({ gate ->
            interactor.selectGate(gate)
            appRouter.closeModalBottomSheet()
        }, Timber::w)
    }
}
