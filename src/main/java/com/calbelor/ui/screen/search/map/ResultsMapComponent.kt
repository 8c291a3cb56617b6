package com.calbelor.ui.screen.search.map

import com.calbelor.ui.screen.search.SearchFeatureDependencies
import com.calbelor.ui.screen.search.SearchRouter
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupDependencies

/** The results map's graph; it gives a hotel group's graph what that takes. */
interface ResultsMapComponent : HotelGroupDependencies {

    fun presenter(): ResultsMapPresenter

    interface Factory {
        fun create(dependencies: SearchFeatureDependencies, router: SearchRouter): ResultsMapComponent
    }
}
