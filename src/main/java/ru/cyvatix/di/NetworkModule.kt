/*
 * Assembles the app's OkHttp clients and the Retrofit-backed API services built on them. A default
 * builder collects header, error, mock, DNS-bypass, logging and monitoring interceptors with fixed
 * timeouts and a custom DNS. The auth, explore and trap variants take a builder, add their own
 * interceptors and then reorder the list through BaseRetrofitBuilder.sortInterceptors. Every
 * variant changes the builder instance it is given and returns that same object, so interceptors
 * accumulate on whichever builder the caller passes in. The service providers hand a client or
 * builder to each API's factory; a few (BuyApi, gate scripts) build Retrofit directly.
 */
package ru.cyvatix.di

import android.app.Application

import cyvatix.common.devsettings.host.interceptors.HostInterceptor
import cyvatix.common.devsettings.host.interceptors.SearchHostInterceptor
import cyvatix.common.navigation.AppRouter
import cyvatix.common.network.BaseRetrofitBuilder
import cyvatix.common.network.TLSSocketFactory
import cyvatix.common.places.service.api.PlacesApi
import cyvatix.common.places.service.api.PlacesService
import cyvatix.explore.shared.minprices.MinPricesServiceImpl
import cyvatix.flights.booking.api.BuyApi
import cyvatix.shared.profile.data.datasource.ProfileRetrofitDataSourceFactory
import cyvatix.shared.profile.data.datasource.RetrofitProfileDataSource

import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.core.shortener.DefaultUrlShortener
import com.ixdelia.core.shortener.StubUrlShortener
import com.ixdelia.core.shortener.UrlShortener
import com.ixdelia.core.shortener.data.ShortUrlServiceFactory
import com.ixdelia.utils.AppBuildInfo
import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder
import com.ixdelia.utils.rx.RxSchedulers
import com.squareup.moshi.Moshi

import java.util.concurrent.TimeUnit

import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

import ru.cyvatix.api.ApiPathProvider
import ru.cyvatix.api.AppAccessRepository
import ru.cyvatix.api.AppsflyerHeaderInterceptor
import ru.cyvatix.api.AsDns
import ru.cyvatix.api.DnsBypassInterceptor
import ru.cyvatix.api.HostsConfig
import ru.cyvatix.api.JwtHeaderInterceptor
import ru.cyvatix.api.OkhttpErrorInterceptor
import ru.cyvatix.api.authorization.AuthService
import ru.cyvatix.api.authorization.AuthServiceFactory
import ru.cyvatix.api.authorization.UnauthorizedInterceptor
import ru.cyvatix.api.autofill.AutofillApi
import ru.cyvatix.api.bestprices.BestPricesApi
import ru.cyvatix.api.bestprices.BestPricesService
import ru.cyvatix.api.blog.BlogApi
import ru.cyvatix.api.blog.BlogService
import ru.cyvatix.api.bookings.BookingsService
import ru.cyvatix.api.bookings.BookingsServiceFactory
import ru.cyvatix.api.buyreview.BuyReviewApi
import ru.cyvatix.api.explore.eurotours.EurotoursApi
import ru.cyvatix.api.explore.eurotours.EurotoursService
import ru.cyvatix.api.explore.events.EventsApi
import ru.cyvatix.api.explore.events.EventsService
import ru.cyvatix.api.explore.personalization.PersonalizationService
import ru.cyvatix.api.explore.promo.PromoApi
import ru.cyvatix.api.explore.promo.PromoService
import ru.cyvatix.api.explore.tab.TabExploreApi
import ru.cyvatix.api.explore.tab.TabExploreService
import ru.cyvatix.api.explore.vsepoka.VsepokaApi
import ru.cyvatix.api.explore.vsepoka.VsepokaService
import ru.cyvatix.api.explore.weekends.WeekendsApi
import ru.cyvatix.api.explore.weekends.WeekendsService
import ru.cyvatix.api.history.HistoryService
import ru.cyvatix.api.history.HistoryServiceFactory
import ru.cyvatix.api.mailing.MailingService
import ru.cyvatix.api.mailing.MailingServiceFactory
import ru.cyvatix.api.minprices.MinPricesService
import ru.cyvatix.api.minprices.MinPricesServiceFactory
import ru.cyvatix.api.mobileinfo.MobileInfoApi
import ru.cyvatix.api.mobileintelligence.MobileIntelligenceApi
import ru.cyvatix.api.mobiletracking.MobileTrackingApi
import ru.cyvatix.api.mobiletracking.MobileTrackingService
import ru.cyvatix.api.notifications.NotificationsService
import ru.cyvatix.api.notifications.NotificationsServiceFactory
import ru.cyvatix.api.planes.PlanesService
import ru.cyvatix.api.planes.PlanesServiceFactory
import ru.cyvatix.api.pricemap.PriceMapApi
import ru.cyvatix.api.pricemap.PriceMapService
import ru.cyvatix.api.regula.RegulaService
import ru.cyvatix.api.regula.RegulaServiceFactory
import ru.cyvatix.api.scripts.GateScriptsService
import ru.cyvatix.api.subscriptions.SubscriptionsApi
import ru.cyvatix.api.subscriptions.SubscriptionsService
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.core.locale.RegionProvider
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.core.remoteconfig.Firebase
import ru.cyvatix.core.utils.AsClientDeviceInfoParams
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.networkmock.MockHostInterceptor
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.screen.restriction.AppAccessDelegate
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.AsAppStatistics

/**
 * Open class with many open providers, so a subclass can override single clients or services while
 * keeping the rest of the wiring.
 */
open class NetworkModule {
    /**
     * OkHttp runs application interceptors in the order they are added, before any network
     * interceptor. The order here is appsflyer, then error, then the debug-only mocks, then the
     * common ones. Network interceptors run per network attempt: device info first, then the
     * common network ones.
     */
    open fun provideDefaultOkHttpClientBuilder(buildInfo: AppBuildInfo,
                                               clientDeviceInfoInterceptor: Interceptor,
                                               appsflyerInterceptor: AppsflyerHeaderInterceptor,
                                               errorInterceptor: Interceptor,
                                               mockiInterceptor: Interceptor,
                                               commonInterceptors: List<@JvmSuppressWildcards Interceptor>,
                                               commonNetworkInterceptors: List<@JvmSuppressWildcards Interceptor>,
                                               dns: AsDns
    ): OkHttpClient.Builder =
        OkHttpClient.Builder().apply {
            addInterceptor(appsflyerInterceptor)
            addNetworkInterceptor(clientDeviceInfoInterceptor)
            addInterceptor(errorInterceptor)
            // Connect, write and read each time out after 20 seconds on every client derived from
            // this builder.
            connectTimeout(20, TimeUnit.SECONDS)
            writeTimeout(20, TimeUnit.SECONDS)
            readTimeout(20, TimeUnit.SECONDS)
            dns(dns)
            TLSSocketFactory.addTlsProtocolSupport(this)
            // Mock interceptors exist only in debug builds. They come after the error interceptor,
            // so it wraps whatever the mocks return.
            if (buildInfo.debug) {
                addInterceptor(MockHostInterceptor())
                addInterceptor(mockiInterceptor)
            }
            commonInterceptors.forEach { addInterceptor(it) }
            commonNetworkInterceptors.forEach { addNetworkInterceptor(it) }
        }

    fun provideDefaultOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient = builder.build()

    /**
     * Mutates the given builder rather than copying it. Jwt and unauthorized interceptors are
     * appended, then sortInterceptors gets the builder's live, mutable interceptor list so it can
     * reorder it in place before build.
     */
    open fun provideAuthOkHttpClientBuilder(builder: OkHttpClient.Builder,
                                            jwtHeaderInterceptor: JwtHeaderInterceptor,
                                            unauthorizedInterceptor: Interceptor
    ): OkHttpClient.Builder =
        builder.apply {
            addInterceptor(jwtHeaderInterceptor)
            addInterceptor(unauthorizedInterceptor)

            BaseRetrofitBuilder.sortInterceptors(interceptors())
        }

    fun provideAuthOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient = builder.build()

    fun provideAppAccessRepository() = AppAccessRepository()

    /**
     * Forwards all five collaborators by name to AppAccessDelegate. The AppAccessRepository type
     * is the same one the error interceptor receives in provideOkHttpErrorInterceptor.
     */
    fun provideAppAccessDelegate(
        appAccessRepository: AppAccessRepository,
        appRouter: AppRouter,
        searchDashboard: SearchDashboard,
        hotelsSearchInteractor: HotelsSearchInteractor,
        featureFlagsRepository: FeatureFlagsRepository
    ): AppAccessDelegate {
        return AppAccessDelegate(
            appAccessRepository = appAccessRepository,
            appRouter = appRouter,
            searchDashboard = searchDashboard,
            hotelsSearchInteractor = hotelsSearchInteractor,
            featureFlagsRepository = featureFlagsRepository
        )
    }

    /**
     * The DNS-bypass interceptor is always present. The logging interceptor is kept only in debug
     * builds: takeIf yields null otherwise and listOfNotNull drops it, so a release build gets a
     * one-element list.
     */
    fun provideCommonInterceptors(
        appBuildInfo: AppBuildInfo,
        dnsBypassInterceptor: Interceptor,
        loggingInterceptor: Interceptor
    ): List<@JvmSuppressWildcards Interceptor> {
        return listOfNotNull<Interceptor>(
            dnsBypassInterceptor,
            loggingInterceptor.takeIf { appBuildInfo.debug }
        )
    }

    /**
     * A null monitoring interceptor produces an empty list, so nothing is added as a network
     * interceptor.
     */
    fun provideCommonNetworkInterceptors(
        monitoringInterceptor: Interceptor?
    ): List<@JvmSuppressWildcards Interceptor> {
        return listOfNotNull<Interceptor>(
            monitoringInterceptor
        )
    }

    fun provideOkHttpErrorInterceptor(
        asAppStatistics: AsAppStatistics,
        deviceDataProvider: DeviceDataProvider,
        appAccessRepository: AppAccessRepository,
    ): Interceptor =
        OkhttpErrorInterceptor(asAppStatistics, deviceDataProvider, appAccessRepository)

    /**
     * Wraps the same AsDns type that provideDns exposes as the client's Dns, so the bypass
     * interceptor and the client resolver depend on one remote-config-backed resolver type.
     */
    fun provideDnsBypassInterceptor(dns: AsDns): Interceptor =
        DnsBypassInterceptor(dns)

    fun provideAsDns(@Firebase remoteConfigRepository: AsRemoteConfigRepository): AsDns =
        AsDns(remoteConfigRepository)

    /**
     * Level is chosen once at creation time. Release builds get NONE. In debug builds,
     * showBodyInNetworkLogs set to true gives BODY, otherwise BASIC. Changing the dev setting
     * later does not alter an interceptor that already exists.
     */
    fun provideLoggingInterceptor(
        buildInfo: AppBuildInfo,
        devSettings: DevSettings,
    ): Interceptor {
        // The custom logger only delegates to OkHttp's default logger, giving one place to
        // redirect output.
        val interceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                HttpLoggingInterceptor.Logger.DEFAULT.log(message)
            }
        })
        interceptor.level =
            when {
                buildInfo.debug.not() -> HttpLoggingInterceptor.Level.NONE
                devSettings.showBodyInNetworkLogs.get() -> HttpLoggingInterceptor.Level.BODY
                else -> HttpLoggingInterceptor.Level.BASIC
            }
        return interceptor
    }

    /**
     * The header value is computed by calling build() on every intercept, not once. Because the
     * interceptor is registered as a network interceptor, it runs again on each retry or redirect
     * attempt. header() replaces any existing value with the same name.
     */
    fun provideClientDeviceInfoHeaderInterceptor(clientDeviceInfoHeaderBuilder: ClientDeviceInfoHeaderBuilder): Interceptor =
        object : Interceptor {
            // attaches the client device info header to every request
            override fun intercept(chain: Interceptor.Chain): Response =
                chain.proceed(
                    chain.request().newBuilder()
                        .header("X-Client-Device-Info", clientDeviceInfoHeaderBuilder.build())
                        .build()
                )
        }

    /**
     * Reads the user token from the prefs once, when this provider runs, and packs it with the
     * application context, affiliate marker, app type and region provider.
     */
    fun provideClientDeviceInfoHeaderBuilder(
        application: Application,
        appBuildInfo: AppBuildInfo,
        regionProvider: RegionProvider,
        userIdentificationPrefs: UserIdentificationPrefs
    ): ClientDeviceInfoHeaderBuilder {
        return ClientDeviceInfoHeaderBuilder(
            AsClientDeviceInfoParams(
                context = application,
                affiliateMarker = appBuildInfo.affiliateMarker,
                appType = appBuildInfo.appType,
                token = userIdentificationPrefs.token,
                regionProvider = regionProvider
            )
        )
    }

    fun provideUnauthorizedInterceptor(
        profileStorage: ProfileStorage,
    ): Interceptor = UnauthorizedInterceptor(profileStorage)

    /**
     * Like most providers below, takes a finished client, so the interceptor set is fixed by
     * whichever client the caller supplies.
     */
    open fun provideMobileIntelligenceService(okHttpClient: OkHttpClient): MobileIntelligenceApi.Service =
        MobileIntelligenceApi.getService(okHttpClient)

    fun provideRegulaService(okHttpClient: OkHttpClient): RegulaService =
        RegulaServiceFactory.getService(okHttpClient)

    /**
     * Receives only the logging interceptor rather than one of the clients assembled in this
     * module.
     */
    fun provideAutofillService(loggingInterceptor: Interceptor): AutofillApi.Service =
        AutofillApi.getService(loggingInterceptor)

    fun provideBestPricesService(okHttpClient: OkHttpClient): BestPricesService =
        BestPricesApi.getService(okHttpClient)

    /**
     * Places, price-map and auth receive a builder, not a built client, so their factories can
     * still change it before building.
     */
    open fun providePlacesService(builder: OkHttpClient.Builder): PlacesService =
        PlacesApi.getPlacesService(builder)

    open fun providePlanesService(client: OkHttpClient): PlanesService =
        PlanesServiceFactory.create(client)

    open fun providePriceMapService(okHttpClientBuilder: OkHttpClient.Builder): PriceMapService =
        PriceMapApi.getService(okHttpClientBuilder)

    /**
     * Adds the search host interceptor to the supplied builder, mutating it, and builds right
     * away. Unlike the explore, trap and gate paths, no sortInterceptors call follows, so this
     * interceptor stays last among the application interceptors. Rx calls are subscribed on the io
     * scheduler, bodies are converted with the given Moshi, and the base URL is flightEngineHost.
     */
    open fun provideBuyApi(
        moshi: Moshi,
        hostsConfig: HostsConfig,
        rxSchedulers: RxSchedulers,
        hostInterceptor: SearchHostInterceptor,
        clientBuilder: OkHttpClient.Builder
    ): BuyApi =
        Retrofit.Builder()
            .client(clientBuilder.addInterceptor(hostInterceptor).build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(rxSchedulers.io()))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl(hostsConfig.flightEngineHost)
            .build()
            .create(BuyApi::class.java)

    /**
     * When shortenerServiceUrl is null, a StubUrlShortener is returned. Otherwise the short-URL
     * service uses the shared client, while DefaultUrlShortener also gets a bare client: none of
     * this module's interceptors, 300 ms read/write timeouts, and redirects not followed, so 3xx
     * responses come back unchanged.
     */
    fun provideUrlShortener(
        appBuildInfo: AppBuildInfo,
        client: OkHttpClient
    ): UrlShortener =
        appBuildInfo.shortenerServiceUrl?.let { baseUrl ->
            DefaultUrlShortener(
                service = ShortUrlServiceFactory.create(client, baseUrl),
                client = OkHttpClient.Builder()
                    .readTimeout(300, TimeUnit.MILLISECONDS)
                    .writeTimeout(300, TimeUnit.MILLISECONDS)
                    .followRedirects(false)
                    .build()
            )
        } ?: StubUrlShortener()

    open fun provideSubscriptionsService(okHttpClient: OkHttpClient): SubscriptionsService =
        SubscriptionsApi.getService(okHttpClient)

    /**
     * Two min-prices services coexist: this one comes from ru.cyvatix.api, the next from
     * cyvatix.explore.shared.
     */
    open fun provideLegacyMinPricesService(okHttpClient: OkHttpClient): MinPricesService =
        MinPricesServiceFactory.getService(okHttpClient)

    open fun provideMinPricesService(okHttpClient: OkHttpClient): cyvatix.explore.shared.minprices.MinPricesService =
        MinPricesServiceImpl(okHttpClient)

    open fun provideMobileTrackingService(okHttpClient: OkHttpClient): MobileTrackingService =
        MobileTrackingApi.getService(okHttpClient)

    /**
     * The application path is fetched from ApiPathProvider once, at provision time, and fixed into
     * the service. The same holds for auth, profile, bookings and notifications.
     */
    open fun provideHistoryService(
        apiPathProvider: ApiPathProvider,
        okHttpClient: OkHttpClient
    ): HistoryService =
        HistoryServiceFactory.create(apiPathProvider.getApplicationPath(), okHttpClient)

    open fun provideAuthService(
        apiPathProvider: ApiPathProvider,
        builder: OkHttpClient.Builder
    ): AuthService =
        AuthServiceFactory.create(apiPathProvider.getApplicationPath(), builder)

    open fun provideProfileService(
        apiPathProvider: ApiPathProvider,
        okHttpClient: OkHttpClient
    ): RetrofitProfileDataSource =
        ProfileRetrofitDataSourceFactory.create(apiPathProvider.getApplicationPath(), okHttpClient)

    fun provideAfterBuyService(client: OkHttpClient): BuyReviewApi.Service =
        BuyReviewApi.getService(client)

    open fun provideBookingsService(
        apiPathProvider: ApiPathProvider,
        client: OkHttpClient
    ): BookingsService =
        BookingsServiceFactory.create(apiPathProvider.getApplicationPath(), client)

    fun provideNotificationService(
        apiPathProvider: ApiPathProvider,
        okHttpClient: OkHttpClient
    ): NotificationsService =
        NotificationsServiceFactory.create(apiPathProvider.getApplicationPath(), okHttpClient)

    fun provideMailingService(okHttpClient: OkHttpClient): MailingService =
        MailingServiceFactory.create(okHttpClient)

    fun provideMobileInfoService(okHttpClient: OkHttpClient): MobileInfoApi.Service =
        MobileInfoApi.getService(okHttpClient)

    /**
     * Same pattern as the explore builder: append a HostInterceptor for customGateScriptsHost,
     * re-sort the live list, then build. Retrofit requires the fixed base URL to end in a slash,
     * which it does.
     */
    fun gateScripsService(
        clientBuilder: OkHttpClient.Builder,
        devSettings: DevSettings
    ): GateScriptsService {
        val customizedBuilder = clientBuilder.addInterceptor(
            HostInterceptor(devSettings.customGateScriptsHost)
        )
        BaseRetrofitBuilder.sortInterceptors(customizedBuilder.interceptors())
        return BaseRetrofitBuilder.create(customizedBuilder.build())
            .baseUrl("https://mobile-info.example/v1/")
            .build()
            .create(GateScriptsService::class.java)
    }

    open fun provideBlogService(okHttpClient: OkHttpClient): BlogService =
        BlogApi.getService(okHttpClient)

    fun provideVsepokaService(okHttpClient: OkHttpClient): VsepokaService =
        VsepokaApi.getService(okHttpClient)

    /**
     * Tab explore, weekends, promo, events and personalization take a parameter named
     * exploreOkHttpClient. Which client actually arrives is decided by the caller's binding.
     */
    open fun provideTabExploreService(exploreOkHttpClient: OkHttpClient): TabExploreService =
        TabExploreApi.getService(exploreOkHttpClient)

    open fun provideWeekendsService(exploreOkHttpClient: OkHttpClient): WeekendsService =
        WeekendsApi.getService(exploreOkHttpClient)

    open fun providePromoService(exploreOkHttpClient: OkHttpClient): PromoService =
        PromoApi.getService(exploreOkHttpClient)

    open fun provideEventsService(exploreOkHttpClient: OkHttpClient): EventsService =
        EventsApi.getService(exploreOkHttpClient)

    open fun provideEurotoursService(okHttpClient: OkHttpClient): EurotoursService =
        EurotoursApi.getService(okHttpClient)

    open fun providePersonalizationService(exploreOkHttpClient: OkHttpClient): PersonalizationService =
        PersonalizationService.getService(exploreOkHttpClient)

    /**
     * Mutates and returns the default builder it receives. It appends a HostInterceptor for
     * devSettings.exploreHost and re-sorts, so a later builder derived from the same instance
     * would also carry this host interceptor.
     */
    fun provideExploreOkHttpClientBuilder(
        defaultOkHttpClientBuilder: OkHttpClient.Builder,
        devSettings: DevSettings
    ): OkHttpClient.Builder =
        defaultOkHttpClientBuilder.apply {
            addInterceptor(HostInterceptor(devSettings.exploreHost))
            BaseRetrofitBuilder.sortInterceptors(interceptors())
        }

    fun provideExploreOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient =
        builder.build()

    /**
     * Follows the explore pattern with trapHost, but builds the client immediately instead of
     * exposing the builder.
     */
    fun provideTrapOkHttpClient(
        builder: OkHttpClient.Builder,
        devSettings: DevSettings
    ): OkHttpClient {
        return builder.addInterceptor(
            HostInterceptor(devSettings.trapHost)
        ).apply {
            BaseRetrofitBuilder.sortInterceptors(interceptors())
        }.build()
    }

    /**
     * AsDns is returned as OkHttp's Dns, the same resolver type installed on the default builder.
     */
    fun provideDns(asDns: AsDns): Dns = asDns
}
