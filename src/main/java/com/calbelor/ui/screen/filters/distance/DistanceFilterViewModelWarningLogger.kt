/*
 * Logs each throwable from the view model stream as a Timber warning, without rethrowing.
 */
package com.calbelor.ui.screen.filters.distance

import timber.log.Timber

internal object DistanceFilterViewModelWarningLogger : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        return Timber.w(p1)
    }
}
