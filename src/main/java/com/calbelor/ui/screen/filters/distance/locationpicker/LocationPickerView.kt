package com.calbelor.ui.screen.filters.distance.locationpicker

import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.LatLngBounds
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.common.mvp.MvpView

/** The location picker: a circle in the middle of the map picks a point and a radius (or, for the sort, a point). */
interface LocationPickerView : MvpView {

    val viewActions: PublishRelay<ViewAction>

    fun bindTo(model: ViewModel)

    /** A hotel of the search on the map. */
    data class MapItem(val position: LatLng)

    sealed class ViewAction {
        /** The camera stopped: the circle's [radius] in metres over the map's visible [bounds]. */
        data class OnCameraChange(val radius: Float, val bounds: LatLngBounds, val zoom: Float) : ViewAction()

        data class OnCameraMove(val radius: Float) : ViewAction()

        object OnApplyButtonClick : ViewAction()
    }

    sealed class ViewModel {
        data class CameraPosition(val bounds: LatLngBounds) : ViewModel()

        data class MapItems(val items: List<MapItem>) : ViewModel()

        data class RadiusLabel(val radius: String) : ViewModel()

        data class FilteredHotelsCount(val numHotels: Int) : ViewModel()
    }
}
