/*
 * Function object that passes a possibly null Throwable to Timber.w, behaving the same as
 * WarnRestoreFiltersErrorFunction.
 */
package com.calbelor.ui.screen.filters.restore

import kotlin.jvm.internal.FunctionReferenceImpl

import timber.log.Timber

internal object WarnRestoreFiltersViewActionsErrorFunction :
    FunctionReferenceImpl(1, Timber::class.java, "w", "w(Ljava/lang/Throwable;)V", 0),
    Function1<Throwable?, Any?> {

    override fun invoke(e: Throwable?) {
        Timber.w(e)
    }
}
