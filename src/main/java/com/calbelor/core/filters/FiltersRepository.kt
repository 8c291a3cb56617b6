package com.calbelor.core.filters

import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Holds the user's hotel filters for the current search of [SearchRepository], one per app.
 * A search with other params gets new filters as it starts (NOT_INITIALIZED until its results are
 * in); the same params again keep the user's filters. The filters of the search before are kept
 * as the last filters, which the user may restore ([restoreLastFilters]).
 */
class FiltersRepository(searchRepository: SearchRepository) {

    private val filtersRelay = BehaviorRelay.create<Filters>()

    /** The filters of the current search, or null before the first search. */
    val filters: Filters?
        get() = filtersRelay.value

    /** The filters of the search before the current one, while any of them was set. */
    var lastFilters: Filters? = null
        private set

    // The repository lives as long as the app, so this subscription is never disposed.
    @Suppress("unused")
    private val searchSubscription: Disposable = searchRepository.searchStream
        .subscribe { search ->
            val current = filters
            if (current == null || current.initialData != search.initialData) {
                if (current != null && (current.isEnabled || !current.sort.isInInitialState)) lastFilters = current
                filtersRelay.accept(Filters(search.initialData))
            }
            if (search is Search.Results && filters?.isInitialized == false) {
                filters?.initialize(search.hotels)
            }
        }

    /** The filters of the current search, replayed to each new subscriber; silent until [filters] is set. */
    fun observe(): Observable<Filters> = filtersRelay.hide()

    /** The current filters at subscription and after each change of any of them (new filters too). */
    fun observeChanges(): Observable<Filters> = filtersRelay.switchMap { filters -> filters.observe().map { filters } }

    /** Each change of the current search's sort (not the type at subscription). */
    fun observeSortChanges(): Observable<Sort.Type> = filtersRelay.switchMap { filters -> filters.sort.observe().skip(1) }

    /** Each change of the current search's filters (not the filters at subscription). */
    fun observeFilterChanges(): Observable<Filters> = filtersRelay.switchMap { filters -> filters.observe().skip(1).map { filters } }

    /** The current search's filters take the last filters' params. */
    fun restoreLastFilters() {
        val last = lastFilters ?: return
        val current = filters ?: return
        lastFilters = null
        current.restoreFrom(last)
        current.sort.setType(last.sort.type, last.sort.distanceTarget)
    }
}
