// TEMPORARY placeholder (psearch): replaced by the owner's at merge
package com.calbelor.ui.screen.search.map

import androidx.fragment.app.Fragment

/** The results map (helper map writes it). */
class ResultsMapFragment : Fragment() {

    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun create(component: ResultsMapComponent): ResultsMapFragment = ResultsMapFragment()
    }
}
