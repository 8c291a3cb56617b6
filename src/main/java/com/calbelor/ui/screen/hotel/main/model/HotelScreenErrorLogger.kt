/*
 * Callable error handler that sends each error to Timber at error level.
 */
package com.calbelor.ui.screen.hotel.main.model

import timber.log.Timber

internal object HotelScreenErrorLogger : (Throwable?) -> Unit {

    override operator fun invoke(error: Throwable?) = Timber.e(error)
}
