/*
 * Static provider functions for the price chart graph, which choose the search the screen shows
 * and build the price helpers on app preferences.
 */
package ru.cyvatix.screen.pricechart.di

import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.preferences.AppPreferences
import cyvatix.common.priceutils.PassengerPriceCalculator
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.repositories.searching.params.SearchParamsStorage
import ru.cyvatix.screen.pricechart.model.PriceChartParams
import ru.cyvatix.utils.PassengerPriceHintFormatter

object PriceChartModule {

    /** The current search when it is a simple one, else the simple search stored for the params' source. */
    @JvmStatic
    fun provideSearchParams(
        params: PriceChartParams,
        searchParamsStorage: SearchParamsStorage,
        searchParamsRepository: SearchParamsRepository
    ): SearchParams = searchParamsRepository.get().takeIf { it.type == SearchParams.TYPE_SIMPLE_SEARCH }
        ?: searchParamsStorage.getSimpleSearchParams(params.source)

    /**
     * Returns a new calculator on every call, built only from the preferences.
     */
    @JvmStatic
    fun providePriceCalculator(appPreferences: AppPreferences): PassengerPriceCalculator = PassengerPriceCalculator(appPreferences)

    /**
     * Receives the search params repository itself, not the SearchParams chosen by
     * provideSearchParams, along with the preferences and the string provider.
     */
    @JvmStatic
    fun providePriceFormatter(
        appPreferences: AppPreferences,
        searchParamsRepository: SearchParamsRepository,
        stringProvider: StringProvider
    ): PassengerPriceHintFormatter = PassengerPriceHintFormatter(appPreferences, searchParamsRepository, stringProvider)
}
