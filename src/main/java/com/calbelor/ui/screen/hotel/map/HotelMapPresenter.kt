/*
 * Binds the hotel map view to two streams once it is attached: the map items paired with the
 * current selection, and the user's last location. Both are delivered on rxSchedulers.ui(). Marker
 * taps go back to HotelMapInteractor, and this presenter touches the view only from those two
 * subscriptions.
 */
package com.calbelor.ui.screen.hotel.map

import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.map.UserLocationInteractor
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import timber.log.Timber

/** Shows the hotel map's markers and the selected one, and the user's place where it is known. */
class HotelMapPresenter @Suppress("UNUSED_PARAMETER") constructor(
    router: HotelScreenRouter,
    buildInfo: BuildInfo,
    private val userLocationInteractor: UserLocationInteractor,
    private val hotelMapInteractor: HotelMapInteractor,
    private val rxSchedulers: RxSchedulers,
    hotelMapComponent: HotelMapComponent,
) : BasePresenter<HotelMapView>() {

    override fun attachView(view: HotelMapView) {
        super.attachView(view)
        // combineLatest emits only after both the items and a selection have arrived, then again
        // on any change to either. If the selection stream stays silent, the map is never bound.
        Observable.combineLatest(
            hotelMapInteractor.observeMapItems(),
            hotelMapInteractor.observeSelected(),
            BiFunction { items: List<HotelMapView.MapItem>, selected: HotelMapView.MapItem -> items to selected },
        )
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({ (items, selected) -> view.bindTo(items, selected) }, Timber::w)
        subscribeUntilDetach(
            userLocationInteractor.lastUserLocation().toObservable().observeOn(rxSchedulers.ui()),
            view::showUserLocation,
            Timber::w,
        )
    }

    fun onMarkerClick(item: HotelMapView.MapItem) {
        hotelMapInteractor.select(item)
    }

}
