/*
 * Function object that passes a possibly null Throwable to Timber.w, logging it as a warning
 * wherever a Function1 is expected.
 */
package com.calbelor.ui.screen.filters.restore

import kotlin.jvm.internal.FunctionReferenceImpl

import timber.log.Timber

internal object WarnRestoreFiltersErrorFunction :
    FunctionReferenceImpl(1, Timber::class.java, "w", "w(Ljava/lang/Throwable;)V", 0),
    Function1<Throwable?, Any?> {

    override fun invoke(e: Throwable?) {
        Timber.w(e)
    }
}
