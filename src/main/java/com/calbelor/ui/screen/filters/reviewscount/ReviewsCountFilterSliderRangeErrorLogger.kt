/*
 * Stateless singleton that logs any throwable it receives as a Timber warning.
 */
package com.calbelor.ui.screen.filters.reviewscount

import timber.log.Timber

internal object ReviewsCountFilterSliderRangeErrorLogger: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.w(e)
    }
}
