/*
 * Logs each received throwable as a Timber warning without rethrowing it.
 */
package com.calbelor.ui.screen.filters.chain.choice

import timber.log.Timber

internal object ChainsPickerWarningLogger2 : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        return Timber.w(p1)
    }
}
