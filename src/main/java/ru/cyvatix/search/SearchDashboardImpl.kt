package ru.cyvatix.search

import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.params.SearchParams
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

/**
 * The app's [SearchDashboard]. The search engine that runs a started search is not in the program
 * yet: a start is kept as the current search, which the searching screen will follow.
 */
class SearchDashboardImpl : SearchDashboard {

    @Volatile
    override var currentSearchParams: SearchParams? = null
        private set

    private val progress = BehaviorSubject.createDefault<SearchProgress>(SearchProgress.Idle)

    override fun observeSearch(): Observable<SearchProgress> = progress

    override fun startSearch(searchParams: SearchParams, source: SearchSource) {
        Timber.i("Search %s started from %s", searchParams.routeString, source.searchParamsSource)
        currentSearchParams = searchParams
        if (isSearchV2Enabled()) SearchV2Run.start(searchParams, progress)
    }
}
