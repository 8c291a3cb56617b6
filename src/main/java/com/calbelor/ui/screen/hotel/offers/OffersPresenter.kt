package com.calbelor.ui.screen.hotel.offers

import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsInteractor
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import timber.log.Timber

/**
 * The rooms and offers screen: a loader until the hotel's offers are known, then the list
 * ([OffersInteractor]); an offer opens its booking confirmation, an outdated one its message,
 * "show more" the room's other offers, the filters button the offers' filters.
 */
class OffersPresenter @Suppress("UNUSED_PARAMETER") constructor(
    private val offersComponent: OffersComponent,
    private val initialData: OffersConfirmInitialData,
    private val router: HotelScreenRouter,
    hotelAnalytics: HotelAnalytics,
    hotelAnalyticsInteractor: HotelAnalyticsInteractor,
    private val offersInteractor: OffersInteractor,
    stringProvider: StringProvider,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<OffersView>() {

    override fun attachView(view: OffersView) {
        super.attachView(view)
        view.showLoading()
        offersInteractor.observeOffers(initialData.offer.takeIf { initialData.shouldShowBestOffer })
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({ view.bindTo(it.items, it.groupByPrice, it.isFiltersInInitialState) }, Timber::w)
        view.screenActions
            .subscribeUntilDetach(::onAction, Timber::w)
    }

    fun onAction(action: OffersUiAction) {
        when (action) {
            OffersUiAction.OnFiltersClick -> router.openOffersFilters(offersComponent)
            is OffersUiAction.OnBook -> offersInteractor.offer(action.offerId)?.let { router.openBookingConfirm(it, initialData.referrer) }
            is OffersUiAction.OnOutdatedOfferClicked -> router.showOfferOutdated()
            is OffersUiAction.OnShowMoreRooms -> offersInteractor.showMore(action.roomKey)
            is OffersUiAction.OnShowRoomPhotos -> Unit // the API gives no room photos: no row offers them
        }
    }
}
