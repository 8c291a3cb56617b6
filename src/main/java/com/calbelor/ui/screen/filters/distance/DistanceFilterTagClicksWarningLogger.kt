/*
 * Logs each throwable from tag clicks as a Timber warning, without rethrowing.
 */
package com.calbelor.ui.screen.filters.distance

import timber.log.Timber

internal object DistanceFilterTagClicksWarningLogger : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        return Timber.w(p1)
    }
}
