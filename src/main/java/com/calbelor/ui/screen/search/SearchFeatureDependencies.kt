/*
 * Lists what the search screen's graph takes from the app. SearchFeatureComponent is built over
 * one implementation of it, and DaggerResultsListComponent reads the search and filters
 * repositories, the profile preferences and the schedulers from that same object for the results
 * list.
 */
package com.calbelor.ui.screen.search

import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.favorites.FavoritesAnalytics
import com.calbelor.analytics.search.SearchAnalyticsInteractor
import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.search.priceformatter.CurrencySignFormatter
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.navigation.AppRouter

/** What the search screen, its results list and map take from the app. */
interface SearchFeatureDependencies {

    /**
     * SearchRouter navigates through an AppRouter: it opens screens and bottom sheets, goes back
     * and clears the current tab's back stack.
     */
    fun appRouter(): AppRouter

    fun searchRepository(): SearchRepository

    /**
     * SearchPresenter marks the filters as available only when this repository's filters are not
     * null.
     */
    fun filtersRepository(): FiltersRepository

    fun favoritesRepository(): FavoritesRepository

    fun profilePreferences(): ProfilePreferences

    fun developerPreferences(): DeveloperPreferences

    fun priceFormatter(): PriceFormatter

    fun currencySignFormatter(): CurrencySignFormatter

    fun appAnalyticsData(): AppAnalyticsData

    fun searchAnalyticsInteractor(): SearchAnalyticsInteractor

    fun favoritesAnalytics(): FavoritesAnalytics

    fun buildInfo(): BuildInfo

    fun deviceInfo(): DeviceInfo

    fun stringProvider(): StringProvider

    fun rxSchedulers(): RxSchedulers
}
