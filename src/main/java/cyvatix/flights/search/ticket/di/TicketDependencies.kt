/*
 * Lists the app's objects that the ticket screen's components are built from; each method returns
 * one of them and takes no arguments. SubscriptionTicketDependencies extends this with a bus
 * provider and the subscriptions update repository. TicketComponent.Factory takes it as
 * ticketDependencies, and the interface itself extends ComponentDependencies. Whether repeated
 * calls return the same instance depends on the implementing class.
 */
package cyvatix.flights.search.ticket.di

import android.app.Application
import com.ixdelia.core.shortener.UrlShortener
import com.ixdelia.utils.AppBuildInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.currencies.CurrenciesRepository
import cyvatix.common.di.android.ComponentDependencies
import cyvatix.common.locale.LocaleRepository
import cyvatix.common.navigation.AppRouter
import cyvatix.common.performance.PerformanceTracker
import cyvatix.common.places.service.repository.PlacesRepository
import cyvatix.common.priceutils.CurrencyPriceConverter
import cyvatix.common.priceutils.PriceFormatter
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.flights.ads.mediabanner.MediaBannerRepository
import cyvatix.flights.search.gatesdowngrade.repository.GatesDowngradeRepository
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository
import cyvatix.flights.search.ticket.TicketFragmentFactory
import cyvatix.flights.search.travelrestrictions.filtersuggestion.domain.EnableTravelRestrictionsFilterUseCase
import cyvatix.flights.search.travelrestrictions.filtersuggestion.domain.GetTravelRestrictionsFilterUseCase
import cyvatix.profile.auth.api.AuthRouter
import ru.cyvatix.abtests.AbTestRepository
import ru.cyvatix.analytics.StatisticsMapper
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.repositories.baggage.BaggageInfoRepository
import ru.cyvatix.repositories.buy.BuyRepository
import ru.cyvatix.repositories.documents.DocumentsRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.results.badges.ClientBadgesRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionTasksRepository
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.search.stats.SearchStatistics
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData
import ru.cyvatix.statistics.data.ResultsStatsPersistentData

/** What the ticket screen's components (the ticket, the Sapsan train) take from the app. */
interface TicketDependencies : ComponentDependencies {
    fun abTestRepository(): AbTestRepository
    fun appBuildInfo(): AppBuildInfo
    fun appRouter(): AppRouter
    /**
     * The Android Application instance, giving components an app-wide context without holding an
     * Activity.
     */
    fun application(): Application
    fun asAppStatistics(): AsAppStatistics
    fun asFirebaseRemoteConfigRepository(): AsRemoteConfigRepository
    fun authRouter(): AuthRouter
    fun baggageInfoRepository(): BaggageInfoRepository
    fun buyRepository(): BuyRepository
    fun buyStatisticsPersistentData(): BuyStatisticsPersistentData
    fun clientBadgesRepository(): ClientBadgesRepository
    fun commonSubscriptionsRepository(): CommonSubscriptionsRepository
    fun currenciesRepository(): CurrenciesRepository
    fun currencyPriceConverter(): CurrencyPriceConverter
    fun devSettings(): DevSettings
    fun deviceDataProvider(): DeviceDataProvider
    fun documentsRepository(): DocumentsRepository
    fun enableTravelRestrictionsFilterUseCase(): EnableTravelRestrictionsFilterUseCase
    fun gatesDowngradeRepositoryV1(): GatesDowngradeRepository
    fun getTravelRestrictionsFilterUseCase(): GetTravelRestrictionsFilterUseCase
    fun localeRepository(): LocaleRepository
    fun mediaBannerRepository(): MediaBannerRepository
    fun performanceTracker(): PerformanceTracker
    fun placesRepository(): PlacesRepository
    fun priceFormatter(): PriceFormatter
    fun profileStorage(): ProfileStorage
    fun resultsStatsPersistentData(): ResultsStatsPersistentData
    fun rxSchedulers(): RxSchedulers
    /**
     * This is the type that IsSearchFinishedUseCase reads with blockingFirst, and that the ticket
     * domain's startSearch extension restarts searches through.
     */
    fun searchDashboard(): SearchDashboard
    fun searchDataRepository(): SearchDataRepository
    /**
     * Has the same name and return type as in TicketAdapterV2Dependencies, so a class implementing
     * both interfaces serves both with one method.
     */
    fun searchParamsRepository(): SearchParamsRepository
    fun searchStatistics(): SearchStatistics
    /**
     * Suppresses Kotlin's visibility check so this public method can return SortingTypeRepository
     * where that type is less visible than the interface.
     */
    @Suppress("EXPOSED_FUNCTION_RETURN_TYPE")
    fun sortingTypeRepository(): SortingTypeRepository
    fun statisticsMapper(): StatisticsMapper
    fun statisticsTracker(): StatisticsTracker
    fun statsPrefsRepository(): StatsPrefsRepository
    fun stringProvider(): StringProvider
    fun subscriptionTasksRepository(): SubscriptionTasksRepository
    fun ticketFragmentFactory(): TicketFragmentFactory
    fun ticketSubscriptionsRepository(): TicketSubscriptionsRepository
    fun urlShortener(): UrlShortener
    /**
     * Matches TicketAdapterV2Dependencies' method by signature, like searchParamsRepository above.
     */
    fun userIdentificationPrefs(): UserIdentificationPrefs
}
