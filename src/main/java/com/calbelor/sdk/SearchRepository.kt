package com.calbelor.sdk

import com.calbelor.sdk.engine.SearchEngine
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchParams
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * The hotels search of the app, one per app: screens, notifications and analytics follow it
 * through [searchStream]; [startSearch] runs a search on the engine, one at a time. The preferences
 * are part of its graph but not read here.
 */
class SearchRepository @Suppress("UNUSED_PARAMETER") constructor(
    searchPreferences: SearchPreferences,
    private val searchEngine: SearchEngine,
) {

    /**
     * The state of the current search, replayed to each new subscriber; it holds no value until a
     * search is put into it, so [BehaviorRelay.getValue] is null until then.
     */
    val searchStream: BehaviorRelay<Search> = BehaviorRelay.create()

    private var running: Disposable? = null

    /** Stops the search that runs, if any, and starts one with [searchParams]. */
    fun startSearch(searchParams: SearchParams) {
        running?.dispose()
        running = searchEngine.search(searchParams).subscribe(searchStream, Timber::w)
    }

    /** Stops the running search: its state becomes [Search.Canceled]; a finished search stays as it is. */
    fun cancelSearch() {
        running?.dispose()
        running = null
        val current = searchStream.value
        if (current is Search.Progress) {
            searchStream.accept(Search.Canceled(current.initialData))
        }
    }
}
