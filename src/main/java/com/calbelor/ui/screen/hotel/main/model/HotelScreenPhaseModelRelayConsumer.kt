/*
 * Wraps a BehaviorRelay as a plain function, so each PhaseModel passed in becomes the relay's
 * latest value.
 */
package com.calbelor.ui.screen.hotel.main.model

import com.jakewharton.rxrelay2.BehaviorRelay

internal class HotelScreenPhaseModelRelayConsumer(
    private val relay: BehaviorRelay<PhaseModel>
) : (PhaseModel) -> Unit {

    override operator fun invoke(model: PhaseModel) {
        relay.accept(model)
    }
}
