/*
 * Adapts Timber.w into a one-argument function, so an error from the price-per-night stream can be
 * passed as a callback and logged as a warning.
 */
package com.calbelor.ui.screen.search.list.interactor

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

internal object PricePerNightChangedErrorLogger : FunctionReferenceImpl(
        1,
        Timber::class.java,
        "w",
        "w(Ljava/lang/Throwable;)V",
        0
    ),
    Function1<Throwable, Any?> {
    override fun invoke(p1: Throwable) {
        Timber.w(p1)
    }
}
