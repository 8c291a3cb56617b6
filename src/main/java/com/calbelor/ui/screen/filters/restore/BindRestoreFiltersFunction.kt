/*
 * Function object that forwards a RestoreFiltersViewModel to bindTo on the view it was built with,
 * usable wherever a Function1 is expected.
 */
package com.calbelor.ui.screen.filters.restore

import kotlin.jvm.internal.FunctionReferenceImpl

internal class BindRestoreFiltersFunction(view: RestoreFiltersContract.View) :
    FunctionReferenceImpl(1, view, RestoreFiltersContract.View::class.java, "bindTo", "bindTo(Lcom/calbelor/ui/screen/filters/restore/RestoreFiltersViewModel;)V", 0),
    Function1<RestoreFiltersViewModel, Any?> {

    override fun invoke(p1: RestoreFiltersViewModel) {
        (receiver as RestoreFiltersContract.View).bindTo(p1)
    }
}
