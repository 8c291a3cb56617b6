/*
 * Declares the app-wide object graph as one interface: each parameterless method hands out one
 * object, and the override ones satisfy the login, ticket, ticket adapter and subscription ticket
 * dependency interfaces it extends. The nested Builder takes the Application, the build info and
 * three modules and returns an AppComponent, which the companion stores through init so that get
 * can hand it to code that holds no reference to it. Several types can be reached under two or
 * three names; where one of those names is an override, a parent interface fixes that name. The
 * two inject methods set an activity's or a fragment's members instead of returning an object.
 */
package ru.cyvatix.di

import cyvatix.flights.search.bannerconfiguration.api.GetBannerConfigurationUseCase
import cyvatix.flights.search.filters.data.FilterPresetsRepository
import ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository
import ru.cyvatix.screen.supportcontacts.PresentationSupportContactsProvider
import ru.cyvatix.search.SearchProgressUpdater
import ru.cyvatix.search.SearchSourceStore
import ru.cyvatix.api.AsDns
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder
import android.app.Application
import com.ixdelia.core.shortener.UrlShortener
import okhttp3.OkHttpClient
import ru.cyvatix.api.ApiPathProvider
import ru.cyvatix.api.buyreview.BuyReviewApi
import ru.cyvatix.api.planes.PlanesService
import ru.cyvatix.api.regula.RegulaService
import ru.cyvatix.api.mobileinfo.MobileInfoApi
import ru.cyvatix.api.mobiletracking.MobileTrackingService
import android.content.ContentResolver
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.content.res.Resources
import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.permissions.PermissionsDelegate
import com.ixdelia.utils.AppBuildInfo
import com.ixdelia.utils.distance.UnitSystemFormatter
import com.ixdelia.utils.resources.ColorProvider
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import com.squareup.moshi.Moshi
import cyvatix.common.badge.data.TripsCounterRepository
import cyvatix.common.flagr.domain.repository.FlagrRepository
import cyvatix.common.locale.LocaleRepository
import cyvatix.common.navigation.AppRouter
import cyvatix.common.navigation.NavigatorHolder
import cyvatix.common.navigation.RouterRegistry
import cyvatix.common.places.service.api.PlacesService
import cyvatix.common.places.service.repository.PlacesRepository
import cyvatix.common.performance.PerformanceTracker
import cyvatix.common.preferences.AppPreferences
import cyvatix.common.remoteconfig.RemoteConfig
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository
import cyvatix.profile.auth.api.AuthRouter
import cyvatix.profile.auth.api.LoginInteractor
import cyvatix.profile.auth.impl.di.LoginFeatureDependencies
import ru.cyvatix.BusProvider
import ru.cyvatix.abtests.AbTestLocalConfig
import ru.cyvatix.abtests.AbTestRepository
import ru.cyvatix.analytics.StatisticsMapper
import ru.cyvatix.api.minprices.MinPricesService
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.repositories.location.LocationSearchRepository
import ru.cyvatix.repositories.minprices.MinPricesRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.searching.params.SearchParamsStorage
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.search.SearchInfo
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData
import ru.cyvatix.statistics.data.FiltersStatsPersistentData
import ru.cyvatix.statistics.data.ResultsStatsPersistentData
import ru.cyvatix.screen.searchform.SearchFormValidatorState
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.ui.activity.MainActivity
import ru.cyvatix.repositories.airlines.AirlinesInfoRepository
import cyvatix.flights.search.bannerconfiguration.impl.data.repository.CachedBannerConfigurationDataSource
import cyvatix.common.currencies.CurrencyRatesRepository
import ru.cyvatix.repositories.scripts.GateScriptsRepository
import ru.cyvatix.repositories.partners.PartnersInfoRepository
import ru.cyvatix.db.PersistentCacheInvalidator
import ru.cyvatix.repositories.plane.PlaneImageCacher
import ru.cyvatix.repositories.plane.PlanesRepository
import ru.cyvatix.repositories.profile.ProfileDataUpdater
import ru.cyvatix.screen.profile.interactor.ProfileInteractor
import ru.cyvatix.repositories.history.HistoryRepository
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository
import ru.cyvatix.utils.AppCrashHandler

/**
 * The app's root component: the screens' components take their app-wide objects from it.
 * The Application builds it once at start; get() returns it from then on.
 */
interface AppComponent : CyvatixDependencies, LoginFeatureDependencies, cyvatix.flights.search.ticket.di.TicketDependencies,
    cyvatix.flights.search.ticket.adapter.v1.di.TicketAdapterV1Dependencies,
    cyvatix.flights.search.ticket.adapter.v2.di.TicketAdapterV2Dependencies,
    cyvatix.flights.search.ticket.di.SubscriptionTicketDependencies, cyvatix.flights.search.ticket.adapter.v1.di.SubscriptionTicketAdapterDependencies,
    cyvatix.flights.search.ticket.adapter.TicketAdapterDependencies {

    /**
     * Methods without override, like this one, are not declared by any parent interface, so only
     * code that holds the AppComponent type itself can call them; a feature that sees only its
     * dependency interface cannot.
     */
    fun abTestLocalConfig(): AbTestLocalConfig

    /**
     * One of three methods typed AbTestRepository, with firebaseAbTestsRepository and
     * abTestRepository; as an override, its name is fixed by a parent interface and cannot be
     * renamed here alone.
     */
    override fun abTestsRepository(): AbTestRepository

    /**
     * AppModule reads this type's appType to choose the preferences file name and its debug flag
     * to build DevSettings.
     */
    override fun appBuildInfo(): AppBuildInfo

    override fun asAppStatistics(): AsAppStatistics

    /**
     * AppModule builds it around the default uncaught-exception handler in place at the moment it
     * is provided, so which handler it wraps depends on when it is first built.
     */
    fun appCrashHandler(): AppCrashHandler

    /**
     * AppModule backs it with the file <package>_preferences, or with cyvatix_sdk_preferences in
     * an SDK build; for the package a.b a regular build gets a.b_preferences.
     */
    override fun appPreferences(): AppPreferences

    override fun appRouter(): AppRouter

    override fun authRouter(): AuthRouter

    /**
     * AppModule's providers take the asset manager and the content resolver straight off an
     * Application.
     */
    override fun application(): Application

    fun assets(): AssetManager

    /**
     * Same type as the override buyStatisticsPersistentData, under a different name.
     */
    fun browserStatisticsPersistentData(): BuyStatisticsPersistentData

    /**
     * AppModule wraps a Resources in ResourcesColorProvider to make this.
     */
    fun colorProvider(): ColorProvider

    fun contentResolver(): ContentResolver

    /**
     * AppModule builds it from the Application and only the debug flag of the build info, not the
     * whole object.
     */
    override fun devSettings(): DevSettings

    override fun deviceDataProvider(): DeviceDataProvider

    /**
     * AppModule builds nothing new here: it returns the EmailIntentWrapper it receives, typed as
     * FeedbackEmailComposer.
     */
    fun emailComposer(): FeedbackEmailComposer

    /**
     * AppModule returns BusProvider.getInstance() rather than constructing a bus.
     */
    fun eventBus(): BusProvider

    fun featureFlagsDefaultValueStorage(): FeatureFlagsDefaultValueStorage

    /**
     * Unlike the default-value storage, which AppModule builds from the Application alone, this
     * one also takes the build info.
     */
    fun featureFlagsOverriddenValueStorage(): FeatureFlagsOverriddenValueStorage

    override fun featureFlagsRepository(): FeatureFlagsRepository

    override fun filtersStatsPersistentData(): FiltersStatsPersistentData

    /**
     * A second AbTestRepository getter beside abTestsRepository.
     */
    fun firebaseAbTestsRepository(): AbTestRepository

    /**
     * Returns AsRemoteConfigRepository, as remoteConfigRepository and
     * asFirebaseRemoteConfigRepository also do.
     */
    override fun firebaseRemoteConfigRepository(): AsRemoteConfigRepository

    fun flagrRepository(): FlagrRepository

    override fun loginInteractor(): LoginInteractor

    override fun localeRepository(): LocaleRepository

    fun navigatorHolder(): NavigatorHolder

    override fun performanceTracker(): PerformanceTracker

    fun placesService(): PlacesService

    override fun placesRepository(): PlacesRepository

    override fun blockingPlacesRepository(): BlockingPlacesRepository

    fun legacyMinPricesService(): MinPricesService

    fun minPricesRepository(): MinPricesRepository

    fun permissionsDelegate(): PermissionsDelegate

    /**
     * AppModule's provideAuthStorage builds ProfileStorage directly over a SharedPreferences.
     */
    override fun profileStorage(): ProfileStorage

    fun remoteConfig(): RemoteConfig

    fun remoteConfigRepository(): AsRemoteConfigRepository

    override fun resultsStatsPersistentData(): ResultsStatsPersistentData

    override fun resources(): Resources

    override fun rxSchedulers(): RxSchedulers

    fun hotelsSearchInteractor(): HotelsSearchInteractor

    /**
     * Members injection: sets the activity's injectable fields from this component instead of
     * returning an object, so the activity instance must already exist when it is called.
     */
    fun inject(activity: MainActivity)

    override fun searchDashboard(): SearchDashboard

    fun searchFormValidatorState(): SearchFormValidatorState

    fun searchInfo(): SearchInfo

    fun searchParamsStorage(): SearchParamsStorage

    /**
     * AppModule passes a SharedPreferences to both AppCrashHandler and ProfileStorage.
     */
    fun sharedPreferences(): SharedPreferences

    fun moshi(): Moshi

    /**
     * The suppression silences Kotlin's check that a function does not expose a type less visible
     * than itself; the build depends on it while SortingTypeRepository stays less visible than
     * this interface.
     */
    @Suppress("EXPOSED_FUNCTION_RETURN_TYPE")
    override fun sortTypeRepository(): SortingTypeRepository

    override fun statisticsMapper(): StatisticsMapper

    override fun statisticsTracker(): StatisticsTracker

    override fun statsPrefsRepository(): StatsPrefsRepository

    override fun stringProvider(): StringProvider

    fun tripsCounterRepository(): TripsCounterRepository

    override fun userIdentificationPrefs(): UserIdentificationPrefs

    // The airport picker's provisions
    fun getUnitSystemFormatter(): UnitSystemFormatter

    fun locationSearchRepository(): LocationSearchRepository

    fun routerRegistry(): RouterRegistry

    // The initial screen's provisions
    fun airlinesInfoRepository(): AirlinesInfoRepository

    fun cachedBannerConfigurationDataSource(): CachedBannerConfigurationDataSource

    fun currencyRatesRepository(): CurrencyRatesRepository

    fun gateScriptsRepository(): GateScriptsRepository

    fun partnersInfoRepository(): PartnersInfoRepository

    fun persistentCacheInvalidator(): PersistentCacheInvalidator

    fun planeImageCacher(): PlaneImageCacher

    fun planesRepository(): PlanesRepository

    fun profileDataUpdater(): ProfileDataUpdater

    fun profileInteractor(): ProfileInteractor

    fun searchHistoryRepository(): HistoryRepository

    override fun ticketSubscriptionsRepository(): TicketSubscriptionsRepository

    // The network layer's provisions (NetworkModule)
    override fun apiPathProvider(): ApiPathProvider

    fun mobileInfoService(): MobileInfoApi.Service

    fun mobileTrackingService(): MobileTrackingService

    /**
     * AssistedBookingModule builds its client from a fresh OkHttpClient.Builder, not from this
     * client, so interceptors or timeouts set on this one do not carry over into that builder.
     */
    fun defaultOkHttpClient(): OkHttpClient

    override fun urlShortener(): UrlShortener

    fun regulaService(): RegulaService

    fun planesService(): PlanesService

    fun afterBuyService(): BuyReviewApi.Service

    /**
     * Each setter returns the Builder so the calls chain; build comes last, and its result is what
     * init stores.
     */
    interface Builder {
        fun application(application: Application): Builder
        fun appBuildInfo(appBuildInfo: AppBuildInfo): Builder
        fun appModule(appModule: AppModule): Builder
        fun searchModule(searchModule: SearchModule): Builder
        fun statisticsModule(statisticsModule: StatisticsModule): Builder
        fun build(): AppComponent
    }

    companion object {
        /**
         * lateinit with no fallback: calling get before any init throws
         * UninitializedPropertyAccessException, and a second init replaces the component for every
         * later get.
         */
        private lateinit var instance: AppComponent

        fun init(component: AppComponent) {
            instance = component
        }

        fun get(): AppComponent = instance
    }

    fun airportChangeLayoverChecker(): cyvatix.flights.search.layovers.checkers.AirportChangeLayoverChecker

    fun overnightLayoverChecker(): cyvatix.flights.search.layovers.checkers.OvernightLayoverChecker

    fun shortLayoverChecker(): cyvatix.flights.search.layovers.checkers.ShortLayoverChecker

    override fun priceFormatter(): cyvatix.common.priceutils.PriceFormatter

    /**
     * Same type as the override currencyPriceConverter further down.
     */
    fun priceCurrencyConverter(): cyvatix.common.priceutils.CurrencyPriceConverter

    fun getFilterPresetsRepository(): cyvatix.flights.search.filters.data.FilterPresetsRepository

    override fun filtersRepository(): cyvatix.flights.search.filters.data.FiltersRepository

    /**
     * Not to be confused with searchResultRepository: this returns SearchResultsRepository from
     * ru.cyvatix, while that one returns the engine package's SearchResultRepository.
     */
    override fun searchResultsRepository(): ru.cyvatix.repositories.results.SearchResultsRepository

    fun swapMetropolisFiltersUseCase(): cyvatix.flights.search.filters.domain.SwapMetropolisFiltersUseCase

    override fun ticketFragmentFactory(): cyvatix.flights.search.ticket.TicketFragmentFactory

    fun badgesInteractor(): ru.cyvatix.search.badges.BadgesInteractor

    override fun baggageInfoRepository(): ru.cyvatix.repositories.baggage.BaggageInfoRepository

    fun brandTicketBuyInfoFactory(): ru.cyvatix.ads.brandticket.BrandTicketBuyInfoFactory

    fun brandTicketRepository(): ru.cyvatix.ads.brandticket.BrandTicketRepository

    override fun buyRepository(): ru.cyvatix.repositories.buy.BuyRepository

    override fun clientBadgesRepository(): ru.cyvatix.repositories.results.badges.ClientBadgesRepository

    fun countDeltaBetweenOneAirportAndMetropolianUseCase(): cyvatix.flights.search.filters.domain.CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase

    override fun currenciesRepository(): cyvatix.common.currencies.CurrenciesRepository

    fun directTicketsStatistics(): ru.cyvatix.screen.results.stats.ResultsDirectTicketsStatistics

    fun directTicketsViewModelProvider(): ru.cyvatix.screen.results.viewmodel.providers.DirectTicketsViewModelProvider

    override fun documentsRepository(): ru.cyvatix.repositories.documents.DocumentsRepository

    fun emergencyInformerRepository(): cyvatix.flights.search.informer.data.repository.EmergencyInformerRepository

    fun getTicketInteractor(): ru.cyvatix.screen.results.domain.GetTicketInteractor

    fun globalFiltersRouter(): cyvatix.flights.search.filters.presentation.GlobalFiltersRouter

    override fun mediaBannerRepository(): cyvatix.flights.ads.mediabanner.MediaBannerRepository

    fun searchMetricsRepository(): ru.cyvatix.repositories.searching.SearchMetricsRepository

    override fun searchStatistics(): ru.cyvatix.search.stats.SearchStatistics

    override fun subscriptionsDBHandler(): ru.cyvatix.subscriptions.SubscriptionsDBHandler

    override fun searchDataRepository(): ru.cyvatix.repositories.searching.SearchDataRepository

    fun clientDeviceInfoHeaderBuilder(): com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder

    /**
     * AlternativeDirectFlightsRepository and, below it, AlternativeFlightRepository are two
     * distinct types from one package.
     */
    fun alternativeDirectFlightsRepository(): ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository

    fun alternativeFlightsRepository(): ru.cyvatix.repositories.alternativeflights.AlternativeFlightRepository

    /**
     * Same type as oldSearchParamsRepository; this one is an override, while that one can be
     * reached only through AppComponent.
     */
    override fun searchParamsRepository(): SearchParamsRepository

    fun directionSubscriptionsRepository(): DirectionSubscriptionsRepository

    override fun commonSubscriptionsRepository(): CommonSubscriptionsRepository

    fun searchSourceStore(): SearchSourceStore

    fun presentationSupportContactsProvider(): PresentationSupportContactsProvider

    fun searchProgressUpdater(): SearchProgressUpdater

    fun getBannerConfigurationUseCase(): GetBannerConfigurationUseCase

    /** The resolver of the app's HTTP clients, for the v2 search engine's client. */
    fun asDns(): AsDns

    /** The v2 engine's sign of the search started last. */
    override fun lastStartedSearchSignRepository(): LastStartedSearchSignRepository

    /**
     * Comes from the engine package, like searchResultRepository and
     * lastStartedSearchSignRepository, and is distinct from the searching repositories under
     * ru.cyvatix.
     */
    override fun searchRepository(): cyvatix.flights.search.engine.repository.SearchRepository

    override fun searchResultRepository(): cyvatix.flights.search.engine.repository.SearchResultRepository

    override fun filtersHistoryRepository(): cyvatix.flights.search.filters.data.FiltersHistoryRepository

    override fun filtersPreviousStateRepository(): cyvatix.flights.search.filters.data.PreviousFiltersStateRepository

    override fun saveFilterResultsUseCase(): cyvatix.flights.search.filters.domain.SaveFilterResultsUseCase

    fun createAndSaveFiltersUseCase(): cyvatix.flights.search.filters.domain.CreateAndSaveFiltersUseCase

    fun getFiltersUseCase(): cyvatix.flights.search.filters.domain.GetFiltersUseCase

    /** The tags of the current search's tickets, from the engine in use (v1 or v2). */
    fun getTicketsTagsUseCase(): cyvatix.flights.search.travelrestrictions.distribution.GetTicketsTagsUseCase

    /** The current head filter's travel restrictions filter, of the engine in use. */
    override fun getTravelRestrictionsFilterUseCase(): cyvatix.flights.search.travelrestrictions.filtersuggestion.domain.GetTravelRestrictionsFilterUseCase

    /** Switches the travel restrictions filter on and refilters the current results. */
    override fun enableTravelRestrictionsFilterUseCase(): cyvatix.flights.search.travelrestrictions.filtersuggestion.domain.EnableTravelRestrictionsFilterUseCase

    fun priceChartRepository(): ru.cyvatix.screen.pricechart.PriceChartRepository

    fun localDateRepository(): ru.cyvatix.repositories.date.LocalDateRepository

    fun exploreStatistics(): ru.cyvatix.statistics.ExploreStatistics

    /** The ticket screen's names of provisions that the app holds under other names. */
    override fun abTestRepository(): AbTestRepository

    override fun asFirebaseRemoteConfigRepository(): AsRemoteConfigRepository

    override fun buyStatisticsPersistentData(): BuyStatisticsPersistentData

    override fun currencyPriceConverter(): cyvatix.common.priceutils.CurrencyPriceConverter

    /**
     * A second getter for SortingTypeRepository beside sortTypeRepository, with the same
     * suppression for the same reason.
     */
    @Suppress("EXPOSED_FUNCTION_RETURN_TYPE")
    override fun sortingTypeRepository(): SortingTypeRepository

    override fun subscriptionTasksRepository(): ru.cyvatix.repositories.subscriptions.SubscriptionTasksRepository

    /**
     * Same GatesDowngradeRepository type as gatesDowngradeRepository; this is the override that a
     * parent interface names.
     */
    override fun gatesDowngradeRepositoryV1(): cyvatix.flights.search.gatesdowngrade.repository.GatesDowngradeRepository

    /** The gates whose offers show as downgraded (remote config `avs-exp-downgradedGates`). */
    fun gatesDowngradeRepository(): cyvatix.flights.search.gatesdowngrade.repository.GatesDowngradeRepository

    /** The v2 engine's results as the user's filters left them. */
    fun filteredSearchResultRepository(): cyvatix.flights.search.engine.repository.FilteredSearchResultRepository

    /** The v2 engine's search settings (marker, market, currency, languages). */
    fun searchConfig(): cyvatix.flights.search.engine.config.SearchConfig

    /**
     * AdsModule's provider builds this with the no-argument constructor.
     */
    fun mediaBannerWebPageLoader(): cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader

    fun selectedPassengersRepository(): ru.cyvatix.screen.purchasebrowser.passengers.SelectedPassengersRepository

    fun PaymentSuccessRouter(): cyvatix.flights.booking.assisted.success.PaymentSuccessRouter

    fun flightsBookingInfoRepository(): cyvatix.profile.flightsbookinginfo.domain.repository.FlightsBookingInfoRepository

    fun checkNewPaymentSuccessEnabledUseCase(): cyvatix.flights.booking.paymentsuccess.api.CheckNewPaymentSuccessEnabledUseCase

    /**
     * Members injection for AutofillGatesFragment, as inject(MainActivity) does for the activity.
     */
    fun inject(fragment: ru.cyvatix.ui.AutofillGatesFragment)

    override fun subscriptionsUpdateRepository(): ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository

    /** The ticket's name for [eventBus] (SubscriptionTicketDependencies). */
    override fun busProvider(): BusProvider

    fun countryRepository(): ru.cyvatix.repositories.countries.CountryRepository

    fun profileRepository(): cyvatix.shared.profile.domain.repository.ProfileRepository

    fun profileDocumentsRepository(): ru.cyvatix.repositories.profile.ProfileDocumentsRepository

    fun settingsRepository(): ru.cyvatix.repositories.settings.SettingsRepository

    fun bookingsRepository(): ru.cyvatix.repositories.bookings.BookingsRepository

    /** The assisted booking API on the flight-engine host, with its own client. */
    fun assistedBookingApi(): cyvatix.flights.booking.assisted.data.api.AssistedBookingApi

    fun subscriptionsService(): ru.cyvatix.api.subscriptions.SubscriptionsService

    /**
     * AdsModule takes an AdvertisementProvider and builds FlightsAdvertisementProvider around it.
     */
    fun advertisementProvider(): cyvatix.common.ads.api.AdvertisementProvider

    fun tabExploreService(): ru.cyvatix.api.explore.tab.TabExploreService

    /** The flagr variants set by hand on the flagr settings screen (debug builds read them). */
    fun flagrStorage(): cyvatix.common.flagr.domain.storage.FlagrStorage

    fun clipboardRepository(): cyvatix.common.clipboard.domain.ClipboardRepository

    /** The push address that the developer settings copy. */
    fun firebaseInstanceId(): ru.cyvatix.firebase.instanceid.FirebaseInstanceIdInterface

    /** The app's background work (a stand-in: androidx.work is not served). */
    fun workManager(): androidx.work.WorkManager

    fun cyvatixDbManager(): ru.cyvatix.db.CyvatixDbManager

    /**
     * A different type from ru.cyvatix.repositories.auth.AuthRepository, the one AppModule builds
     * from AuthService.
     */
    fun userAuthRepository(): cyvatix.shared.auth.domain.repository.AuthRepository

    fun citizenshipRepository(): cyvatix.shared.citizenship.domain.repository.CitizenshipRepository

    /**
     * CitizenshipInfoRepository comes from the feature package, while CitizenshipRepository above
     * comes from the shared one.
     */
    fun citizenshipInfoRepository(): cyvatix.feature.citizenship.domain.repository.CitizenshipInfoRepository

    fun citizenshipInfoRouter(): cyvatix.feature.citizenship.ui.info.CitizenshipInfoRouter

    fun citizenshipRouter(): cyvatix.feature.citizenship.ui.CitizenshipRouter

    /**
     * A different type from the CountryRepository that countryRepository returns, despite the
     * near-identical name.
     */
    fun countriesRepository(): cyvatix.shared.country.domain.repository.CountriesRepository

    fun firebaseRepository(): ru.cyvatix.firebase.FirebaseRepository

    fun licenseUrlProvider(): ru.cyvatix.api.LicenseUrlProvider

    fun loginStatsInteractor(): cyvatix.profile.auth.api.LoginStatsInteractor

    fun retrofitProfileDataSource(): cyvatix.shared.profile.data.datasource.RetrofitProfileDataSource

    /**
     * Same type as getSupportRepository below.
     */
    fun supportSocialNetworksRepository(): ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository

    /** The find-ticket contact history that ProfileFeatureDependencies hands to the support screen. */
    fun findTicketContactSupportHistoryDao(): cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao

    /** A destination's travel restriction details, from its restrictions page. */
    fun restrictionDetailsRepository(): cyvatix.shared.travelrestrictions.restrictiondetails.RestrictionDetailsRepository

    /** The old (v1) search's params, which the payment success developer settings take. */
    fun oldSearchParamsRepository(): SearchParamsRepository

    /** The old profile home's documents (DaggerProfileHomeScreenComponent). */
    fun commonDocumentsInteractor(): ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor

    /** The support contacts of the old profile home (DaggerProfileHomeScreenComponent). */
    fun getSupportRepository(): ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository

    /** The auth feature's social networks (DaggerProfileComponent's header presenter). */
    fun socialNetworksLocator(): cyvatix.profile.auth.api.SocialNetworksLocator
}
