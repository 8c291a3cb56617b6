package com.calbelor.ui.screen.search.map

import com.calbelor.sdk.model.GodHotel
import com.ixdelia.maps.clustering.ClusterItem
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.LatLngBounds
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

/** The results map's view, what it shows and what the user does on it. */
interface ResultsMapModel {

    interface View : MvpView {
        fun observeViewActions(): Observable<ViewAction>
        fun bindTo(model: ViewModel)

        /** Moves the camera to show all of [bounds]. */
        fun showBounds(bounds: LatLngBounds)

        fun zoomTo(position: LatLng, zoom: Float)
    }

    sealed class ViewAction {
        /** The camera stopped: what the map shows now. */
        data class CameraIdle(val bounds: LatLngBounds, val zoom: Float) : ViewAction()

        data class MapItemClicked(val item: ViewModel.MapItem) : ViewAction()
    }

    /** The markers in view. */
    data class ViewModel(val items: List<MapItem>) {

        sealed class MapItem : ClusterItem {

            /** One hotel, with the text of its cheapest offer's price, or (no offer yet) without. */
            data class Hotel(val hotel: GodHotel, override val position: LatLng, val price: String?) : MapItem() {
                val hasPrice: Boolean get() = price != null
            }

            /** Hotels with prices at one point: a tap opens their list. */
            data class HotelGroup(override val position: LatLng, val hotels: List<GodHotel>) : MapItem()

            /** Hotels without prices near each other: a tap zooms in. */
            data class HotelsCluster(override val position: LatLng, val hotels: List<Hotel>) : MapItem()
        }
    }
}
