// TEMPORARY placeholder (psearch): replaced by the owner's at merge
package com.calbelor.ui.screen.search.map

import com.calbelor.ui.screen.search.SearchFeatureDependencies
import com.calbelor.ui.screen.search.SearchRouter

/** The results map's graph (helper map writes it). */
interface ResultsMapComponent {

    interface Factory {
        fun create(dependencies: SearchFeatureDependencies, router: SearchRouter): ResultsMapComponent
    }
}
