package com.calbelor.ui.screen.search

import androidx.fragment.app.Fragment

/** The search screen's side card on a tablet: a screen beside the results, or the filters. */
interface SearchTabletNavigator {

    fun showSideDetails(fragment: Fragment)

    fun showFiltersDetails()

    fun closeSideDetails()

    /** Whether the layout has the side card (tablets). */
    fun hasSideDetails(): Boolean
}
