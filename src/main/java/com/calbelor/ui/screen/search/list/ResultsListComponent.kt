// TEMPORARY placeholder (psearch): replaced by the owner's at merge
package com.calbelor.ui.screen.search.list

import com.calbelor.ui.screen.search.SearchFeatureDependencies
import com.calbelor.ui.screen.search.SearchRouter

/** The results list's graph (helper gates writes it). */
interface ResultsListComponent {

    interface Factory {
        fun create(dependencies: SearchFeatureDependencies, router: SearchRouter): ResultsListComponent
    }
}
