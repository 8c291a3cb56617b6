/*
 * Binds the interactor's rows to the view on the UI scheduler and turns the view's screen actions
 * into router calls. Both subscriptions are made in attachView and end at detach. A gate label
 * click builds a gate-selector component from this screen's component, carrying the clicked
 * selector row.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed

import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.calbelor.ui.screen.hotel.reviews.gateselector.ReviewGateSelectorComponent
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import timber.log.Timber

/**
 * The detailed reviews list: shows the interactor's rows; the gate label opens the gate selector,
 * a review's logo opens the review on its gate's site, the footer the gate's reviews page.
 */
class DetailedReviewsPresenter @Suppress("UNUSED_PARAMETER") constructor(
    private val rxSchedulers: RxSchedulers,
    private val component: DetailedReviewsComponent,
    private val interactor: DetailedReviewsInteractor,
    private val router: HotelScreenRouter,
    hotelAnalyticsData: HotelAnalyticsData,
) : BasePresenter<DetailedReviewsView>() {

    override fun attachView(view: DetailedReviewsView) {
        super.attachView(view)
        // observeOn moves the rows to the UI thread before bindTo touches views. Errors are only
        // logged, and the list stops updating.
        interactor.observeModel()
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::w)
        view.screenActions().subscribeUntilDetach(::onAction, Timber::w)
    }

    private fun onAction(action: DetailedReviewsModel.ScreenAction) {
        // An all-reviews click does nothing when the gate has no url. A logo click opens the url
        // the action carries.
        when (action) {
            is DetailedReviewsModel.ScreenAction.OnGateLabelClick -> router.openReviewGateSelector(
                component.gateSelectorComponentBuilder()
                    .dataModule(ReviewGateSelectorComponent.DataModule(action.gateSelector))
                    .build()
            )
            is DetailedReviewsModel.ScreenAction.OnAllReviewsBtnClick -> action.gate.url?.let(router::openReviewsPage)
            is DetailedReviewsModel.ScreenAction.OnLogoClick -> router.openReviewsPage(action.url)
        }
    }
}
