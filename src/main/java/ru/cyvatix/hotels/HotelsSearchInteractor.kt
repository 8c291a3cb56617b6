package ru.cyvatix.hotels

import com.calbelor.sdk.model.SearchParams
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.common.navigation.AppRouter
import cyvatix.common.navigation.Tab
import io.reactivex.Observable

/**
 * Runs hotels searches asked for outside the hotels tab (after a flight purchase, from a
 * deeplink or the browser): closes overlays, brings up the root of [hotelsTab] and hands it the
 * params. The tab takes them from [observeSearchRequests]; a search asked for while nobody
 * observes waits there until the tab subscribes, and each search is delivered once.
 */
class HotelsSearchInteractor(
    private val appRouter: AppRouter,
    private val hotelsTab: Tab,
) {

    private val requests = PublishRelay.create<SearchParams>()

    /** The last search nobody has taken yet; a newer one replaces it. */
    private var pendingParams: SearchParams? = null

    fun runHotelsSearch(params: SearchParams) {
        pendingParams = params
        requests.accept(params)
        // Overlays such as the browser would otherwise hide the tab.
        appRouter.closeAllOverlays()
        appRouter.switchTab(hotelsTab)
        // Drops the hotel screens left from an earlier visit, so the new search shows on top.
        appRouter.clearTabBackStack(hotelsTab)
    }

    /** The waiting search on subscription, if any, then each new one. */
    fun observeSearchRequests(): Observable<SearchParams> =
        Observable.defer<SearchParams> {
            val pending = pendingParams
            if (pending == null) requests else requests.startWith(pending)
        }.doOnNext { params ->
            if (pendingParams === params) pendingParams = null
        }
}
