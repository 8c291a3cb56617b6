/*
 * Adapts Timber.w into a one-argument function, so an error raised while opening a hotel group can
 * be passed as a callback and logged.
 */
package com.calbelor.ui.screen.search.map

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

internal object HotelGroupOpenErrorLogger : FunctionReferenceImpl(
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
