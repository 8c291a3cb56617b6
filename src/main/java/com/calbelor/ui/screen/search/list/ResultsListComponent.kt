package com.calbelor.ui.screen.search.list

import com.calbelor.ui.screen.search.SearchFeatureDependencies
import com.calbelor.ui.screen.search.SearchRouter

/** The results list's graph, a part of the search screen's; DaggerResultsListComponent implements it. */
interface ResultsListComponent {

    fun presenter(): ResultsListPresenter

    interface Factory {
        fun create(dependencies: SearchFeatureDependencies, router: SearchRouter): ResultsListComponent
    }
}
