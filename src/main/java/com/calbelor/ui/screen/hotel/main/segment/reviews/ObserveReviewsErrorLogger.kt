/*
 * Wraps Timber's warning log as a one-argument function object, so each Throwable passed to invoke
 * is logged at warning level.
 */
package com.calbelor.ui.screen.hotel.main.segment.reviews

import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

internal object ObserveReviewsErrorLogger : FunctionReferenceImpl(1, Timber::class.java, "w",
    "w(Ljava/lang/Throwable;)V", 0),
    Function1<Throwable, Any?> {

    override fun invoke(e: Throwable) {
        Timber.w(e)
    }
}
