/*
 * Handles each filter group change by making the view react to new filters, ignoring the group's
 * contents.
 */
package com.calbelor.ui.screen.search.list

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.base.FilterGroup

internal class ResultsListFiltersChangeHandler(private val view: ResultsListView) : Function1<FilterGroup<Any, Filter<Any>>, Unit?> {
    override fun invoke(p1: FilterGroup<Any, Filter<Any>>) = view.handleFiltersChanged()
}
