/*
 * Binds a SearchRouter into a one-argument function, so each HotelGroupComponent handed to it
 * opens that group through the router's openHotelGroup.
 */
package com.calbelor.ui.screen.search.map

import com.calbelor.ui.screen.search.SearchRouter
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupComponent
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HotelGroupOpener(
    router: SearchRouter
) : FunctionReferenceImpl(
        1,
        router,
        SearchRouter::class.java,
        "openHotelGroup",
        "openHotelGroup(Lcom/calbelor/ui/screen/search/map/hotelgroup/HotelGroupComponent;)V",
        0
    ),
    Function1<HotelGroupComponent, Any?> {
    /**
     * The router given at construction is the bound receiver and is cast back to SearchRouter on
     * every call.
     */
    override fun invoke(p1: HotelGroupComponent) {
        (receiver as SearchRouter).openHotelGroup(p1)
    }
}
