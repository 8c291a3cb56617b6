package com.calbelor.ui.screen.search.map

import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.search.SearchRouter
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewAction
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel.MapItem
import com.calbelor.ui.screen.search.map.clustering.HotelsWithoutPriceClusterer
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import timber.log.Timber

/**
 * Shows the current search's hotels on the map for the camera the view reports: on each new
 * search the camera first moves to show them all. A hotel's marker opens the hotel, a group's
 * marker opens the group's list, a cluster's marker zooms in on it.
 */
class ResultsMapPresenter(
    private val searchRepository: SearchRepository,
    private val router: ResultsMapRouter,
    private val searchRouter: SearchRouter,
    private val rxSchedulers: RxSchedulers,
    private val priceFormatter: PriceFormatter,
) : BasePresenter<ResultsMapModel.View>() {

    private var currency: String = ""

    // The price of the stay in the search's currency, as the list's cards show it.
    private val items = ResultsMapItems(HotelsWithoutPriceClusterer(BUCKET_SIZE, MIN_CLUSTER_SIZE)) { offer ->
        priceFormatter.format(offer.price, currency)
    }

    override fun attachView(view: ResultsMapModel.View) {
        super.attachView(view)
        var shownSearch: Search.InitialData? = null
        val results = searchRepository.searchStream
            .ofType(Search.Results::class.java)
            .distinctUntilChanged()
            .observeOn(rxSchedulers.ui())
            .doOnNext { search ->
                currency = search.initialData.searchParams.additionalData.currency
                items.setHotels(search.hotels)
                if (search.initialData != shownSearch) {
                    shownSearch = search.initialData
                    items.bounds()?.let { view.showBounds(it) }
                }
            }
        val camera = view.observeViewActions().ofType(ViewAction.CameraIdle::class.java)
        Observable.combineLatest(results, camera, BiFunction { _: Search.Results, idle: ViewAction.CameraIdle ->
            ViewModel(items.itemsFor(idle.bounds, idle.zoom))
        }).subscribeUntilDetach({ view.bindTo(it) }, { Timber.w(it) })

        view.observeViewActions()
            .ofType(ViewAction.MapItemClicked::class.java)
            .subscribeUntilDetach({ onItemClicked(it.item, view) }, { Timber.w(it) })
    }

    private fun onItemClicked(item: MapItem, view: ResultsMapModel.View) {
        when (item) {
            is MapItem.Hotel -> searchRouter.openHotel(HotelScreenInitialData(item.hotel.hotel.id))
            is MapItem.HotelGroup -> router.openHotelGroup(item.hotels)
            is MapItem.HotelsCluster -> view.zoomTo(item.position, CLUSTER_ZOOM)
        }
    }

    private companion object {
        const val BUCKET_SIZE = 50
        const val MIN_CLUSTER_SIZE = 4

        /** Close enough for the hotels of a cluster to come apart. */
        const val CLUSTER_ZOOM = 15f
    }
}
