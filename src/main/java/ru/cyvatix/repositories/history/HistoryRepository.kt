package ru.cyvatix.repositories.history

import io.reactivex.Single
import ru.cyvatix.api.history.converters.HistoryItemConverter
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.db.CyvatixDbManager
import ru.cyvatix.db.common.CommonDao
import ru.cyvatix.db.objects.HistoryDbModel
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.search.SearchProgress
import timber.log.Timber

/**
 * The search history (AppComponent.searchHistoryRepository()), kept in the main database. Each
 * search of the dashboard that finishes is stored with the cheapest price found; a repeat of a
 * stored search replaces it, and only the [MAX_ITEMS] latest are kept.
 */
class HistoryRepository(
    dbManager: CyvatixDbManager,
    private val searchDashboard: SearchDashboard,
    private val searchDataRepository: SearchDataRepository,
) {

    private val commonDao = CommonDao<HistoryDbModel, Int>(dbManager.helper, HistoryDbModel::class.java)

    init {
        searchDashboard.observeSearch()
            .filter { it is SearchProgress.Finished }
            .subscribe(
                { searchDashboard.currentSearchParams?.let { addSearch(it) } },
                { Timber.w(it, "The search history stops recording") }
            )
    }

    /** The stored searches, the latest first. */
    fun getHistory(): Single<List<HistoryDbModel>> = Single.fromCallable { latestFirst() }

    @Synchronized
    private fun addSearch(searchParams: SearchParams) {
        val item = HistoryItemConverter.toDbHistoryObject(searchParams, searchDataRepository.searchData)
        val stored = latestFirst()
        stored.filter { it.isSameSearch(item) }.forEach { commonDao.deleteById(it.id) }
        stored.filterNot { it.isSameSearch(item) }.drop(MAX_ITEMS - 1).forEach { commonDao.deleteById(it.id) }
        commonDao.createOrUpdate(item)
    }

    private fun latestFirst(): List<HistoryDbModel> =
        commonDao.getAll().sortedWith(compareByDescending<HistoryDbModel> { it.timestamp }.thenByDescending { it.id })

    private companion object {
        const val MAX_ITEMS = 20
    }
}
