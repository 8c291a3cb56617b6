package com.calbelor.ui.screen.hotel.map

import com.calbelor.api.model.Coordinates
import com.calbelor.api.model.Hotel
import androidx.annotation.DrawableRes
import cyvatix.common.mvp.MvpView

/** The hotel's map: the hotel and its points of interest as markers, one of them selected. */
interface HotelMapView : MvpView {

    fun bindTo(items: List<MapItem>, selected: MapItem?)

    fun showUserLocation(location: Coordinates)

    sealed class MapItem {
        abstract val title: String
        abstract val coordinates: Coordinates

        /** A point of interest of [categoryId] ([categoryTitle]) at [distanceToHotel] from the hotel; [scores] where known. */
        data class Poi(
            override val title: String,
            override val coordinates: Coordinates,
            val categoryId: String,
            val categoryTitle: String,
            val scores: String?,
            val distanceToHotel: String = "",
            val id: Long = 0,
            @DrawableRes val iconRes: Int = 0,
        ) : MapItem()

        data class CurrentHotel(val hotel: Hotel) : MapItem() {
            override val title: String get() = hotel.name
            override val coordinates: Coordinates get() = hotel.location
        }
    }
}
