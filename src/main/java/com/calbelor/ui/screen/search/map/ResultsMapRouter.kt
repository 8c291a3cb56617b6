package com.calbelor.ui.screen.search.map

import com.calbelor.sdk.model.GodHotel
import com.calbelor.ui.screen.search.SearchRouter
import com.calbelor.ui.screen.search.map.hotelgroup.DaggerHotelGroupComponent
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupComponent
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupDependencies
import io.reactivex.Single

/** The results map's own navigation: a hotel group's list goes through the search screen's router. */
class ResultsMapRouter(
    private val hotelGroupDependencies: HotelGroupDependencies,
    private val searchRouter: SearchRouter,
) {

    /** Builds the group's graph and has the search screen show it; a failure is logged. */
    fun openHotelGroup(hotels: List<GodHotel>) {
        val open = HotelGroupOpener(searchRouter)
        Single.fromCallable {
            DaggerHotelGroupComponent.factory().create(HotelGroupComponent.InitialData(hotels), hotelGroupDependencies)
        }.subscribe({ open(it) }, { HotelGroupOpenErrorLogger(it) })
    }
}
