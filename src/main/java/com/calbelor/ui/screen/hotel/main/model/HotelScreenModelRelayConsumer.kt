/*
 * Wraps a BehaviorRelay as a plain function, so each HotelScreenModel passed in becomes the
 * relay's latest value.
 */
package com.calbelor.ui.screen.hotel.main.model

import com.jakewharton.rxrelay2.BehaviorRelay

internal class HotelScreenModelRelayConsumer(
    private val relay: BehaviorRelay<HotelScreenModel>,
) : (HotelScreenModel) -> Unit {

    override operator fun invoke(model: HotelScreenModel) {
        relay.accept(model)
    }
}
