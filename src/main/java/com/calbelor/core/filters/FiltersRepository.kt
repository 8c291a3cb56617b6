package com.calbelor.core.filters

import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Holds the user's hotel filters for the current search of [SearchRepository], one per app.
 * Filters exist once a search has its results; results of a search with other params replace
 * them with new filters, while results of the same params again keep the user's filters.
 */
class FiltersRepository(searchRepository: SearchRepository) {

    private val filtersRelay = BehaviorRelay.create<Filters>()

    /** The filters of the current search, or null until a search has its results. */
    val filters: Filters?
        get() = filtersRelay.value

    // The repository lives as long as the app, so this subscription is never disposed.
    @Suppress("unused")
    private val searchSubscription: Disposable = searchRepository.searchStream
        .ofType(Search.Results::class.java)
        .map { it.initialData }
        .distinctUntilChanged()
        .subscribe { initialData -> filtersRelay.accept(Filters(initialData)) }

    /** The filters of the current search, replayed to each new subscriber; silent until [filters] is set. */
    fun observe(): Observable<Filters> = filtersRelay.hide()
}
