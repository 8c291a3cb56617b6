/*
 * Writes every throwable passed in to Timber at warning level.
 */
package com.calbelor.ui.screen.filters.userlanguage

import timber.log.Timber

internal class LabelsClicksErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.w(throwable)
    }
}
