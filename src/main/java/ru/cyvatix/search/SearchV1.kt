package ru.cyvatix.search

import cyvatix.common.devsettings.host.interceptors.SearchHostInterceptor
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.Subject
import ru.cyvatix.core.search.Search
import ru.cyvatix.core.search.`object`.SearchData
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.processing.offerselectionrule.MinPriceRule
import ru.cyvatix.di.AppComponent

/** The v1 search server; the developer settings' search host replaces it when set. */
internal const val SEARCH_V1_BASE_URL = "https://search-v1.flights.example/"

/**
 * Runs [searchParams] on the v1 search engine ([Search]) with the app's network settings (its
 * client device info, DNS and interceptors, the developer settings' search host), showing each
 * proposal's cheapest offer. Each merged [SearchData] goes to the app's search data repository and
 * its tickets count and cheapest price to [progress]: running while chunks come, finished when the
 * last one came, failed on an error. Disposing stops the search.
 */
internal fun runSearchV1(searchParams: SearchParams, progress: Subject<SearchProgress>): Disposable {
    val appComponent = AppComponent.get()
    val okHttpClient = appComponent.defaultOkHttpClient()
    val search = Search.from(
        appComponent.application(),
        appComponent.clientDeviceInfoHeaderBuilder(),
        searchParams,
        okHttpClient.dns,
        listOf(SearchHostInterceptor(appComponent.devSettings())) + okHttpClient.interceptors,
        SEARCH_V1_BASE_URL,
        MinPriceRule,
    )
    val searchDataRepository = appComponent.searchDataRepository()
    var lastSearchData: SearchData? = null
    progress.onNext(SearchProgress.Running(0, null))
    return search.observe().subscribe(
        { event ->
            lastSearchData = event.searchData
            searchDataRepository.updateSearchData(event.searchData)
            progress.onNext(SearchProgress.Running(event.searchData.proposals.size, event.searchData.cheapestPrice()))
        },
        { error -> progress.onNext(SearchProgress.Failed(error)) },
        {
            val searchData = lastSearchData
            progress.onNext(SearchProgress.Finished(searchData?.proposals?.size ?: 0, searchData?.cheapestPrice()))
        },
    )
}

private fun SearchData.cheapestPrice(): Long? = proposals.minOfOrNull { it.price }
