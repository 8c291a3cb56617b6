/*
 * Callable error handler like HotelScreenErrorLogger, but it logs at warning level.
 */
package com.calbelor.ui.screen.hotel.main.model

import timber.log.Timber

internal object HotelScreenPhaseErrorLogger : (Throwable?) -> Unit {

    override operator fun invoke(error: Throwable?) = Timber.w(error)
}
