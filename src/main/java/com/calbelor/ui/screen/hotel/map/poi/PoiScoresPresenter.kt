/*
 * Drives the sheet while a view is attached. Rows come from PoiScoresInteractor behind a refresh
 * relay. Each action from the view either flips a kind's expansion or selects a point on the hotel
 * map.
 */
package com.calbelor.ui.screen.hotel.map.poi

import com.calbelor.ui.screen.hotel.map.HotelMapInteractor
import com.calbelor.ui.screen.hotel.map.HotelMapView
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import com.jakewharton.rxrelay2.BehaviorRelay
import cyvatix.common.mvp.presenter.BasePresenter
import timber.log.Timber

/** Lists the points near the hotel; a point's tap selects it on the map and lowers the sheet. */
class PoiScoresPresenter @Suppress("UNUSED_PARAMETER") constructor(
    private val poiScoresInteractor: PoiScoresInteractor,
    private val hotelMapInteractor: HotelMapInteractor,
    private val rxSchedulers: RxSchedulers,
    stringProvider: StringProvider,
) : BasePresenter<PoiScoresView>() {

    /**
     * Starts with Unit, so the first subscription happens on attach. Each later accept makes
     * switchMap drop the old item stream and subscribe again, which is how a toggle reaches the
     * rows.
     */
    private val refresh = BehaviorRelay.createDefault(Unit)

    override fun attachView(view: PoiScoresView) {
        super.attachView(view)
        refresh.switchMap { poiScoresInteractor.observeItems() }
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({ (items, count) -> view.bindTo(items, count) }, Timber::w)
        view.viewActions.subscribeUntilDetach({ action ->
            when (action) {
                is PoiScoresView.Action.OnToggleExpandClick -> {
                    // Toggling before refreshing lets the new subscription read the updated set.
                    poiScoresInteractor.toggleExpanded(action.categoryId)
                    refresh.accept(Unit)
                }
                is HotelMapView.MapItem -> {
                    hotelMapInteractor.select(action)
                    view.collapse()
                }
            }
        }, Timber::w)
    }
}
