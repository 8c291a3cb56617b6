/*
 * Handles each new sort type by making the view react to the change, ignoring the chosen value.
 */
package com.calbelor.ui.screen.search.list

import com.calbelor.core.filters.Sort

internal class ResultsListSortChangeHandler(private val view: ResultsListView) : Function1<Sort.Type, Unit?> {
    override fun invoke(p1: Sort.Type) = view.handleSortChanged()
}
