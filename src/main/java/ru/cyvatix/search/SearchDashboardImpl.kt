package ru.cyvatix.search

import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.di.AppComponent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

/**
 * The app's [SearchDashboard]. A start becomes the current search and runs on the v1 engine
 * ([runSearchV1]) unless the v2 one is on; a new start stops the running one.
 */
class SearchDashboardImpl : SearchDashboard {

    @Volatile
    override var currentSearchParams: SearchParams? = null
        private set

    private val progress = BehaviorSubject.createDefault<SearchProgress>(SearchProgress.Idle)

    private var runningSearch: Disposable? = null

    override fun observeSearch(): Observable<SearchProgress> = progress

    override fun startSearch(searchParams: SearchParams, source: SearchSource) {
        Timber.i("Search %s started from %s", searchParams.routeString, source.searchParamsSource)
        currentSearchParams = searchParams
        AppComponent.get().searchInfo().searchParams = searchParams
        runningSearch?.dispose()
        runningSearch = if (isSearchV2Enabled()) {
            SearchV2Run.start(searchParams, progress)
            null
        } else {
            runSearchV1(searchParams, progress)
        }
    }
}
