package ru.cyvatix.repositories.searching

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.SearchData
import ru.cyvatix.di.AppComponent

/**
 * The app's [SearchDataRepository], in memory: a new observer gets the current data first.
 */
class SearchDataRepositoryImpl : SearchDataRepository {

    private val subject = BehaviorSubject.create<SearchData>()

    override val searchData: SearchData?
        get() = subject.value

    override fun observeSearchData(): Observable<SearchData> = subject

    override fun updateSearchData(searchData: SearchData) {
        subject.onNext(searchData)
    }

    /**
     * The results list (`SearchResultsRepository`) is filtered from now on with the head filter
     * that gave [result], which gives the same items for the current data, and sorted as it sorts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setFiltersResultAndApplySort(result: HeadFilter.Result<Proposal>) {
        val component = AppComponent.get()
        component.searchResultsRepository()
            .filterWith(component.filtersRepository().get() as HeadFilter<Proposal>)
            .blockingAwait()
    }
}
