/*
 * Forwards each emitted view model to the view's bindTo, so subscribers can pass it as a callback.
 */
package com.calbelor.ui.screen.search.list

internal class ResultsListBindFunction(private val view: ResultsListView) : Function1<ResultsListView.ViewModel, Unit?> {
    override fun invoke(p1: ResultsListView.ViewModel) = view.bindTo(p1)
}
