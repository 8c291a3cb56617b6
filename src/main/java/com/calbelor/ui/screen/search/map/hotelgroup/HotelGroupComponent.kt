package com.calbelor.ui.screen.search.map.hotelgroup

import com.calbelor.sdk.model.GodHotel

/** The graph of one hotel group's list (hotels at one point of the results map). */
interface HotelGroupComponent {

    fun presenter(): HotelGroupPresenter

    /** The hotels of the group, as the map showed them. */
    data class InitialData(val hotels: List<GodHotel>)

    interface Factory {
        fun create(initialData: InitialData, hotelGroupDependencies: HotelGroupDependencies): HotelGroupComponent
    }
}
