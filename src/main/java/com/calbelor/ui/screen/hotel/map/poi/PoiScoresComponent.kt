package com.calbelor.ui.screen.hotel.map.poi

/** The POI scores sheet's graph, a part of the hotel map's. */
interface PoiScoresComponent {

    fun presenter(): PoiScoresPresenter

    interface Builder {
        fun build(): PoiScoresComponent
    }
}
