package ru.cyvatix.screen.searchform.rootsearchform.interactor

import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.searching.params.SearchParamsStorage
import ru.cyvatix.source.DeviceDataProvider

/**
 * What the simple and open-jaw forms share: the stored params and the device's connection.
 */
class CommonSearchViewInteractor(
    private val searchParamsStorage: SearchParamsStorage,
    private val deviceDataProvider: DeviceDataProvider,
) {

    fun isInternetAvailable(): Boolean = deviceDataProvider.isInternetAvailable

    /** The search form's stored simple search. */
    fun searchParams(): SearchParams =
        searchParamsStorage.getSimpleSearchParams(SearchSource.SearchForm.searchParamsSource)
}
