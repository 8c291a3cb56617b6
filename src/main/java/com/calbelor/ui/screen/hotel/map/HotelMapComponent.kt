package com.calbelor.ui.screen.hotel.map

import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.hotel.map.poi.PoiScoresComponent
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorInteractor

/**
 * The hotel's map screen's graph, a part of the hotel screen's (`DaggerHotelComponent`): the map
 * with the hotel and its points of interest, and the POI scores sheet it opens.
 */
interface HotelMapComponent {

    fun initialData(): InitialData

    fun router(): HotelScreenRouter

    fun poiScoresComponentBuilder(): PoiScoresComponent.Builder

    fun poiZoneSelectorInteractor(): PoiZoneSelectorInteractor

    fun presenter(): HotelMapPresenter

    /** The point of interest to show first ([poiId]), none for the hotel itself. */
    data class InitialData(val poiId: Long? = null)

    class InitialDataModule(private val initialData: InitialData) {
        fun initialData(): InitialData = initialData
    }

    interface Builder {
        fun initialDataModule(initialDataModule: InitialDataModule): Builder

        fun build(): HotelMapComponent
    }
}
