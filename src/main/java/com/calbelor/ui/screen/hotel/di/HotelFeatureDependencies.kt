/*
 * Lists what the hotel feature needs from the host application. The whole set is passed to
 * HotelComponent.Factory.create. Each method returns one app-level object, and the hotel graph
 * draws its inputs from them. For example, BookingConfirmInteractor uses the price formatter, the
 * profile preferences and the string provider. The host has to implement every method for the
 * graph to be built.
 */
package com.calbelor.ui.screen.hotel.di

import android.app.Application
import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.search.SearchAnalytics
import com.calbelor.analytics.search.SearchAnalyticsData
import com.calbelor.api.CalbelorApi
import com.calbelor.core.auth.processor.AuthProcessor
import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.location.LastKnownLocationProvider
import com.calbelor.core.location.NearestLocationsProvider
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.calbelor.core.search.priceformatter.CurrencySignFormatter
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.core.search.progress.SearchProgressBarInteractor
import com.calbelor.sdk.SearchRepository
import com.calbelor.ui.screen.hotel.di.dependencies.HotelFeatureExternalNavigator
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.core.location.LocationProvider
import com.ixdelia.core.shortener.UrlShortener
import com.ixdelia.permissions.MrButler
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.ColorProvider
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.resources.ValueProvider
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.navigation.AppRouter
import cyvatix.common.statistics.api.StatisticsTracker
import ru.cyvatix.abtests.AbTestRepository

/** What the hotel screen takes from the app (DaggerHotelComponent reads these). */
interface HotelFeatureDependencies {

    fun appAnalytics(): AppAnalytics

    fun appAnalyticsData(): AppAnalyticsData

    fun application(): Application

    fun appRouter(): AppRouter

    fun authProcessor(): AuthProcessor

    fun buildInfo(): BuildInfo

    fun colorProvider(): ColorProvider

    fun currencySignFormatter(): CurrencySignFormatter

    fun developerPreferences(): DeveloperPreferences

    fun deviceInfo(): DeviceInfo

    fun distanceFormatter(): DistanceFormatter

    /**
     * The hotel screen's ways out to other features; the interface it returns declares no members.
     */
    fun externalNavigator(): HotelFeatureExternalNavigator

    fun favoritesRepository(): FavoritesRepository

    fun featureFlagsRepository(): FeatureFlagsRepository

    fun feedbackEmailComposer(): FeedbackEmailComposer

    fun filtersRepository(): FiltersRepository

    fun calbelorApi(): CalbelorApi

    fun lastKnownLocationProvider(): LastKnownLocationProvider

    fun locationProvider(): LocationProvider

    fun mrButler(): MrButler

    fun nearestLocationsProvider(): NearestLocationsProvider

    /**
     * Formats the confirmation's prices, taking a flag that keeps them to the source currency.
     */
    fun priceFormatter(): PriceFormatter

    /**
     * Its currency preference is compared with the search's currency to choose which currency
     * label the price details offer.
     */
    fun profilePreferences(): ProfilePreferences

    fun remoteConfigRepository(): HlRemoteConfigRepository

    /**
     * Gives the UI scheduler that presenters observe on before binding their views.
     */
    fun rxSchedulers(): RxSchedulers

    fun searchAnalytics(): SearchAnalytics

    fun searchAnalyticsData(): SearchAnalyticsData

    fun searchProgressBarInteractor(): SearchProgressBarInteractor

    /**
     * Gives the app's search; the hotel offers and search parameters reach screens through the
     * hotel's own repositories instead.
     */
    fun searchRepository(): SearchRepository

    /**
     * Resolves the screen's string resources with format arguments, such as the guest count or a
     * formatted price.
     */
    fun stringProvider(): StringProvider

    fun statisticsTracker(): StatisticsTracker

    fun token(): String

    fun urlShortener(): UrlShortener

    fun valueProvider(): ValueProvider

    fun flagrAbTestRepository(): AbTestRepository
}
