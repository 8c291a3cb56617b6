/*
 * Implements AuthProcessor by passing logout straight to the wrapped authProcessor and returning
 * its Completable unchanged.
 */
package com.calbelor.ui.screen.hotel.main.auth

import com.calbelor.core.auth.processor.AuthProcessor
import com.calbelor.ui.screen.hotel.main.model.HotelScreenInteractor
import io.reactivex.Completable

class SwitchFavoriteStateAuthProcessor(
    @JvmField val authProcessor: AuthProcessor,
    @JvmField val hotelScreenInteractor: HotelScreenInteractor,
) : AuthProcessor {

    /**
     * The networkCode goes to the delegate as given, and nothing runs before or after it.
     */
    override fun processLogout(networkCode: String): Completable = authProcessor.processLogout(networkCode)
}
