package ru.cyvatix.screen.history.interactor

import android.content.SharedPreferences
import cyvatix.common.preferences.AppPreferences
import io.reactivex.Single
import ru.cyvatix.api.history.converters.HistoryItemConverter
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.history.HistoryRepository
import ru.cyvatix.repositories.searching.params.SearchParamsStorage
import ru.cyvatix.screen.history.factory.HistoryItemViewModel
import ru.cyvatix.screen.history.factory.HistoryViewModelFactory
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.repositories.profile.ProfileStorage

/**
 * The history page's data: the stored searches as rows, and a chosen one written as the simple
 * search form's search (in the app's currency) for the form to show.
 */
@Suppress("unused", "LongParameterList")
class HistoryInteractor(
    private val appPreferences: AppPreferences,
    private val deviceDataProvider: DeviceDataProvider,
    private val searchHistoryRepository: HistoryRepository,
    private val sharedPreferences: SharedPreferences,
    private val searchDashboard: SearchDashboard,
    private val searchParamsStorage: SearchParamsStorage,
    private val historyViewModelFactory: HistoryViewModelFactory,
    private val profileStorage: ProfileStorage,
) {

    fun loadHistory(): Single<List<HistoryItemViewModel>> =
        searchHistoryRepository.getHistory().flatMap(historyViewModelFactory::create)

    /** Stores [item]'s search as the simple form's search and gives it. */
    fun fillSearchForm(item: HistoryItemViewModel): SearchParams {
        val params = HistoryItemConverter.toSearchParams(item.historyItem, appPreferences.currency.get())
        val builder = SearchParams.Builder()
            .copyFromExistedSearchParams(params)
            .source(SearchSource.SearchForm.searchParamsSource)
        // The simple form holds one flight and its return: a multi-city search gives its first.
        if (item.historyItem.isMulti) builder.segments(params.segments.take(1).toMutableList())
        val formParams = builder.build()
        searchParamsStorage.saveSimpleSearchParams(formParams, false)
        return formParams
    }
}
