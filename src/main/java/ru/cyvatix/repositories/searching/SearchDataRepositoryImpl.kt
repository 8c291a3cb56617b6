package ru.cyvatix.repositories.searching

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ru.cyvatix.core.search.`object`.SearchData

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
}
