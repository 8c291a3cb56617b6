// TEMPORARY placeholder (psearch): replaced by the owner's at merge
package com.calbelor.ui.screen.search.list

import androidx.fragment.app.Fragment

/** The results list (helper gates brings the first commit's back). */
class ResultsListFragment : Fragment() {

    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun create(component: ResultsListComponent): ResultsListFragment = ResultsListFragment()
    }
}
