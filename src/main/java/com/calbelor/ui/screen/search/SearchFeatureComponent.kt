package com.calbelor.ui.screen.search

import com.calbelor.ui.screen.search.list.ResultsListComponent
import com.calbelor.ui.screen.search.map.ResultsMapComponent
import dagger.Component

/**
 * The search screen's graph, one per screen (kept across recreation): its presenter and router,
 * and the graphs of the results list and map over the same router.
 */
@Component(dependencies = [SearchFeatureDependencies::class])
interface SearchFeatureComponent {

    fun presenter(): SearchPresenter

    fun router(): SearchRouter

    fun resultsListComponent(): ResultsListComponent

    fun resultsMapComponent(): ResultsMapComponent

    @Component.Factory
    interface Factory {
        fun create(dependencies: SearchFeatureDependencies): SearchFeatureComponent
    }
}
