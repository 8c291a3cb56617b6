package com.calbelor.ui.screen.searchform.root

import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.SearchRepository
import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.common.navigation.AppRouter
import cyvatix.common.performance.PerformanceMetric
import cyvatix.common.performance.PerformanceTracker

/**
 * The hotels tab's root: shows the search form, filled with the params of the current search
 * when there is one, and ends the "hotels tab open" trace that the main screen started.
 */
class RootSearchFormPresenter @Suppress("UNUSED_PARAMETER") constructor(
    appRouter: AppRouter,
    private val performanceTracker: PerformanceTracker,
    searchPreferences: SearchPreferences,
    private val searchRepository: SearchRepository,
) : BasePresenter<RootSearchFormView>() {

    override fun attachView(view: RootSearchFormView) {
        super.attachView(view)
        view.showSearchForm(searchRepository.searchStream.value?.initialData?.searchParams)
        performanceTracker.stopTracing(PerformanceMetric.HOTELS_TAB_OPEN)
    }
}
