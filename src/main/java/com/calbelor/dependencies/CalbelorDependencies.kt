/*
 * Brings up the app's dependency graph at startup, one singleton component after another. Each
 * step hands its init either a Dagger-generated dependencies component, built from the get()
 * results of components set up earlier, or plain objects. Caller-supplied objects come in through
 * init's parameters and the nullable commonDependencies. The components share process-wide state
 * through their init/get pairs, so every get() read here needs its component's init to have run
 * above it. The feature factories in CalbelorFeatureDependencies.kt read the same singletons
 * afterwards.
 */
package com.calbelor.dependencies

import android.app.Application

import cyvatix.common.remoteconfig.RemoteConfig
import cyvatix.common.remoteconfig.stub.StubRemoteConfig
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.appsflyer.AppsFlyer

import com.calbelor.CalbelorActivityDelegateComponent
import com.calbelor.analytics.app.di.AppAnalyticsComponent
import com.calbelor.analytics.di.BaseAnalyticsComponent
import com.calbelor.analytics.favorites.di.FavoritesAnalyticsComponent
import com.calbelor.analytics.filters.di.FiltersAnalyticsComponent
import com.calbelor.analytics.search.di.SearchAnalyticsComponent
import com.calbelor.api.di.NetworkComponent
import com.calbelor.api.di.NetworkKeysComponent
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.account.sync.di.CoreAccountDataSyncComponent
import com.calbelor.core.auth.di.CoreAuthComponent
import com.calbelor.core.db.di.CoreDatabaseComponent
import com.calbelor.core.developer.di.CoreDeveloperComponent
import com.calbelor.core.email.di.CoreFeedbackEmailComponent
import com.calbelor.core.favorites.di.CoreFavoritesComponent
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.core.location.di.CoreLocationComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.core.rateus.di.CoreRateUsComponent
import com.calbelor.core.search.di.CoreSearchComponent
import com.calbelor.deeplink.DeeplinkResolverComponent
import com.calbelor.dependencies.impl.DaggerAppAnalyticsDependenciesComponent
import com.calbelor.dependencies.impl.DaggerBaseAnalyticsDependenciesComponent
import com.calbelor.dependencies.impl.DaggerCoreDeveloperDependenciesComponent
import com.calbelor.dependencies.impl.DaggerCoreFavoritesDependenciesComponent
import com.calbelor.dependencies.impl.DaggerCoreFeedbackEmailDependenciesComponent
import com.calbelor.dependencies.impl.DaggerCoreFiltersDependenciesComponent
import com.calbelor.dependencies.impl.DaggerCoreLocationDependenciesComponent
import com.calbelor.dependencies.impl.DaggerCoreProfileDependenciesComponent
import com.calbelor.dependencies.impl.DaggerCoreRateUsDependenciesComponent
import com.calbelor.dependencies.impl.DaggerCoreSearchDependenciesComponent
import com.calbelor.dependencies.impl.DaggerCoreUtilsDependenciesComponent
import com.calbelor.dependencies.impl.DaggerDeeplinkResolverDependenciesComponent
import com.calbelor.dependencies.impl.DaggerFavoritesAnalyticsDependenciesComponent
import com.calbelor.dependencies.impl.DaggerFiltersAnalyticsDependenciesComponent
import com.calbelor.dependencies.impl.DaggerCalbelorSdkDependenciesComponent
import com.calbelor.dependencies.impl.DaggerNetworkDependenciesComponent
import com.calbelor.dependencies.impl.DaggerNetworkKeysDependenciesComponent
import com.calbelor.dependencies.impl.DaggerSearchAnalyticsDependenciesComponent
import com.calbelor.dependencies.navigator.FeatureNavigatorComponent
import com.calbelor.core.auth.feature.AuthFeatureAvailability
import com.calbelor.navigator.ScreenNavigatorComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.utils.di.CoreUtilsComponent
import com.ixdelia.core.dynamiclinks.DynamicLinks
import com.ixdelia.utils.BuildInfo
import ru.cyvatix.abtests.AbTestLocalConfig
import ru.cyvatix.abtests.AbTestRepository

/**
 * Wires every Calbelor component in one pass. Each component is built from the get() results of
 * components initialised earlier, so the call order below is the dependency order and must be kept
 * when steps are added or moved.
 */
object CalbelorDependencies {

    /**
     * Only the first six parameters are required. With the defaults, the module factory is
     * DefaultCalbelorModuleFactory and the flagr config is StubRemoteConfig. commonDependencies is
     * null, so every value read through commonDependencies?. below (router, token, trackers, email
     * composer, interceptors and so on) reaches its component as null. The flagr config is used
     * twice: as ApplicationComponent's standaloneRemoteConfig and as the remote config of the
     * flagr AbTestRepository.
     */
    fun init(
        app: Application,
        appsFlyer: AppsFlyer,
        statisticsTracker: StatisticsTracker,
        remoteConfig: RemoteConfig,
        dynamicLinks: DynamicLinks,
        buildInfo: BuildInfo,
        moduleFactory: CalbelorModuleFactory = DefaultCalbelorModuleFactory(),
        flagrRemoteConfig: RemoteConfig = StubRemoteConfig,
        commonDependencies: CommonDependencies? = null,
    ) {
        // Nearly every later step reads ApplicationComponent.get(), so this must stay first. The
        // five optional collaborators are all null when commonDependencies is absent, and
        // ApplicationComponent must accept that.
        ApplicationComponent.init(
            app = app,
            buildInfo = buildInfo,
            remoteConfig = remoteConfig,
            dynamicLinks = dynamicLinks,
            standaloneRemoteConfig = flagrRemoteConfig,
            appRouter = commonDependencies?.appRouter,
            permissionsDelegate = commonDependencies?.permissionsDelegate,
            mrButler = commonDependencies?.mrButler,
            performanceTracker = commonDependencies?.performanceTracker,
            featureFlagsRepository = commonDependencies?.featureFlagsRepository,
        )

        // CoreAuth takes only an AuthFeatureAvailability and no component APIs, so no earlier step
        // constrains where it sits. Only profileFeatureDependencies reads it later.
        CoreAuthComponent.init(AuthFeatureAvailability())

        // CoreUtils needs only the application API. It comes early because NetworkKeys and most
        // later graphs take CoreUtilsComponent.get().
        CoreUtilsComponent.init(
            dependencies = DaggerCoreUtilsDependenciesComponent
                .factory()
                .create(ApplicationComponent.get())
        )

        // CoreProfile needs only the application API. AppAnalytics, Network, CoreSearch,
        // CoreFilters and DeeplinkResolver read it later.
        CoreProfileComponent.init(
            dependencies = DaggerCoreProfileDependenciesComponent
                .factory()
                .create(ApplicationComponent.get())
        )

        // Apart from its application-only Dagger graph, CoreDeveloper also gets a feature
        // availability from DeveloperFeatureAvailabilityFactory. Network and CoreFilters read
        // CoreDeveloperComponent.get() below.
        CoreDeveloperComponent.init(
            dependencies = DaggerCoreDeveloperDependenciesComponent
                .factory()
                .create(ApplicationComponent.get()),
            developerFeatureAvailability = DeveloperFeatureAvailabilityFactory.create()
        )

        // No later step in init reads CoreRateUs. Only the search, profile and rate-us feature
        // factories use it, so its place here is not forced by the steps below.
        CoreRateUsComponent.init(
            dependencies = DaggerCoreRateUsDependenciesComponent
                .factory()
                .create(ApplicationComponent.get())
        )

        // The token and host postfix come straight from commonDependencies and are null without
        // it. This step needs CoreUtils, so it must follow the CoreUtils step. Feedback email,
        // both analytics components and Network read NetworkKeysComponent.get().
        NetworkKeysComponent.init(
            token = commonDependencies?.token,
            hostPostfix = commonDependencies?.hostPostfix,
            dependencies = DaggerNetworkKeysDependenciesComponent
                .factory()
                .create(
                    applicationApi = ApplicationComponent.get(),
                    coreUtilsApi = CoreUtilsComponent.get(),
                )
        )

        // The email composer is optional like the other commonDependencies values. The graph takes
        // NetworkKeys, so this step cannot move above the NetworkKeys step.
        CoreFeedbackEmailComponent.init(
            emailComposer = commonDependencies?.emailComposer,
            dependencies = DaggerCoreFeedbackEmailDependenciesComponent
                .factory()
                .create(
                    applicationApi = ApplicationComponent.get(),
                    networkKeysApi = NetworkKeysComponent.get(),
                ),
        )

        // The module is built through moduleFactory, so a caller can pass its own
        // CalbelorModuleFactory to replace the default analytics wiring. The optional trackers
        // and A/B test repositories are null when commonDependencies is absent.
        BaseAnalyticsComponent.init(
            dependencies = DaggerBaseAnalyticsDependenciesComponent
                .factory()
                .create(
                    applicationApi = ApplicationComponent.get(),
                    networkKeysApi = NetworkKeysComponent.get(),
                ),
            baseAnalyticsModule = moduleFactory.baseAnalyticsModule(
                firebaseAnalytics = commonDependencies?.firebaseAnalytics,
                ltvOptimizerABTestRepository = commonDependencies?.abTestRepository,
                firebaseABTestRepository = commonDependencies?.firebaseAbTestRepository,
                propertyTracker = commonDependencies?.propertyTracker,
                statisticsTracker = statisticsTracker,
                remoteConfig = remoteConfig,
            ),
            appsFlyer = appsFlyer,
            // The flagr service's groups; forced values as the host's
            flagrAbTestRepository = AbTestRepository(AbTestLocalConfig(app, buildInfo), flagrRemoteConfig, statisticsTracker),
        )

        // The graph combines BaseAnalytics, CoreProfile and NetworkKeys, so AppAnalytics must come
        // after the BaseAnalytics step. Network and all three feature analytics components read
        // it.
        AppAnalyticsComponent.init(
            dependencies = DaggerAppAnalyticsDependenciesComponent
                .factory()
                .create(
                    applicationApi = ApplicationComponent.get(),
                    baseAnalyticsApi = BaseAnalyticsComponent.get(),
                    coreProfileApi = CoreProfileComponent.get(),
                    networkKeysApi = NetworkKeysComponent.get(),
                )
        )

        // The graph uses a Dagger builder rather than a factory. A setter left out here is not
        // caught at compile time; Dagger's generated build() throws IllegalStateException for a
        // missing component dependency. Seven APIs are set, with AppAnalytics the latest-built
        // prerequisite. The URL shortener and monitoring interceptor reach the network module as
        // null when commonDependencies is absent.
        NetworkComponent.init(
            dependencies = DaggerNetworkDependenciesComponent.builder()
                .appAnalyticsApi(AppAnalyticsComponent.get())
                .applicationApi(ApplicationComponent.get())
                .baseAnalyticsApi(BaseAnalyticsComponent.get())
                .coreDeveloperApi(CoreDeveloperComponent.get())
                .coreProfileApi(CoreProfileComponent.get())
                .coreUtilsApi(CoreUtilsComponent.get())
                .networkKeysApi(NetworkKeysComponent.get())
                .build(),
            networkModule = moduleFactory.networkModule(
                urlShortener = commonDependencies?.urlShortener,
                monitoringInterceptor = commonDependencies?.monitoringInterceptor,
            )
        )

        // The SDK sits on top of the network component. Favorites, search, filters, search
        // analytics, deeplinks and most features read CalbelorSdkComponent.get(), so they must
        // come after it.
        CalbelorSdkComponent.init(
            dependencies = DaggerCalbelorSdkDependenciesComponent
                .factory()
                .create(
                    applicationApi = ApplicationComponent.get(),
                    coreUtilsApi = CoreUtilsComponent.get(),
                    networkApi = NetworkComponent.get(),
                ),
            calbelorSdkModule = moduleFactory.calbelorSdkModule(),
        )

        // CoreFavorites, and later DeeplinkResolver, read CoreDatabaseComponent.get(), so this
        // call has to stay above them.
        CoreDatabaseInitializer.init()
        // CoreFavorites reads CoreAccountDataSyncComponent.get(), so this call must also precede
        // the favorites step.
        CoreAccountDataSyncInitializer.init()

        // Its graph omits the application API and takes account sync, database, utils and SDK
        // instead. The favorites availability comes from its own factory. CoreFilters reads
        // CoreFavoritesComponent.get(), which fixes this step before the filters step.
        CoreFavoritesComponent.init(
            featureAvailability = FavoritesFeatureAvailabilityFactory.create(),
            dependencies = DaggerCoreFavoritesDependenciesComponent
                .factory()
                .create(
                    coreAccountDataSyncApi = CoreAccountDataSyncComponent.get(),
                    coreDatabaseApi = CoreDatabaseComponent.get(),
                    coreUtilsApi = CoreUtilsComponent.get(),
                    calbelorSdkApi = CalbelorSdkComponent.get(),
                ),
        )

        // No later step in init reads CoreSearch; only the search and hotel feature graphs use it.
        CoreSearchComponent.init(
            dependencies = DaggerCoreSearchDependenciesComponent
                .factory()
                .create(
                    applicationApi = ApplicationComponent.get(),
                    coreProfileApi = CoreProfileComponent.get(),
                    coreUtilsApi = CoreUtilsComponent.get(),
                    calbelorSdkApi = CalbelorSdkComponent.get(),
                ),
        )

        // CoreLocation takes NetworkComponent directly rather than the SDK. By its inputs alone it
        // could sit anywhere after the network step.
        CoreLocationComponent.init(
            dependencies = DaggerCoreLocationDependenciesComponent
                .factory()
                .create(
                    applicationApi = ApplicationComponent.get(),
                    coreUtilsApi = CoreUtilsComponent.get(),
                    networkApi = NetworkComponent.get(),
                ),
        )

        // It takes six APIs, including CoreFavorites, so it must follow the favorites step.
        // FiltersAnalytics reads CoreFiltersComponent.get() and must come after it.
        CoreFiltersComponent.init(
            dependencies = DaggerCoreFiltersDependenciesComponent
                .factory()
                .create(
                    applicationApi = ApplicationComponent.get(),
                    coreDeveloperApi = CoreDeveloperComponent.get(),
                    coreFavoritesApi = CoreFavoritesComponent.get(),
                    coreProfileApi = CoreProfileComponent.get(),
                    coreUtilsApi = CoreUtilsComponent.get(),
                    calbelorSdkApi = CalbelorSdkComponent.get(),
                ),
        )

        // SearchAnalytics must come before FiltersAnalytics, which takes
        // SearchAnalyticsComponent.get() as an input.
        SearchAnalyticsComponent.init(
            dependencies = DaggerSearchAnalyticsDependenciesComponent
                .factory()
                .create(
                    appAnalyticsApi = AppAnalyticsComponent.get(),
                    applicationApi = ApplicationComponent.get(),
                    baseAnalyticsApi = BaseAnalyticsComponent.get(),
                    calbelorSdkApi = CalbelorSdkComponent.get(),
                )
        )

        // Only the application, base and app analytics APIs are needed, so among the analytics
        // steps this one has the loosest placement.
        FavoritesAnalyticsComponent.init(
            dependencies = DaggerFavoritesAnalyticsDependenciesComponent.factory()
                .create(
                    applicationApi = ApplicationComponent.get(),
                    baseAnalyticsApi = BaseAnalyticsComponent.get(),
                    appAnalyticsApi = AppAnalyticsComponent.get(),
                )
        )

        // This is the analytics component with the most inputs, seven. Because it needs both
        // CoreFilters and SearchAnalytics, it must stay after both. The graph is passed
        // positionally rather than as a named dependencies argument.
        FiltersAnalyticsComponent.init(
            DaggerFiltersAnalyticsDependenciesComponent.factory().create(
                appAnalyticsApi = AppAnalyticsComponent.get(),
                applicationApi = ApplicationComponent.get(),
                baseAnalyticsApi = BaseAnalyticsComponent.get(),
                coreUtilsApi = CoreUtilsComponent.get(),
                calbelorSdkApi = CalbelorSdkComponent.get(),
                coreFiltersApi = CoreFiltersComponent.get(),
                searchAnalyticsApi = SearchAnalyticsComponent.get(),
            ),
        )

        // Its six inputs reach database, SDK and network, so the deeplink resolver sits after all
        // of them.
        DeeplinkResolverComponent.init(
            dependencies = DaggerDeeplinkResolverDependenciesComponent.factory().create(
                coreProfileApi = CoreProfileComponent.get(),
                applicationApi = ApplicationComponent.get(),
                coreUtilsApi = CoreUtilsComponent.get(),
                coreDatabaseApi = CoreDatabaseComponent.get(),
                calbelorSdkApi = CalbelorSdkComponent.get(),
                networkApi = NetworkComponent.get(),
            ),
        )

        // Takes no arguments here; it sits after the analytics and deeplink steps and before the
        // two navigators.
        CalbelorActivityDelegateComponent.init()

        // The navigators come last. The feature factories in CalbelorFeatureDependencies read
        // FeatureNavigatorComponent.get(), so a feature graph built before init finishes would not
        // find it.
        ScreenNavigatorComponent.init()
        // Search, hotel, profile and search-form graphs read FeatureNavigatorComponent. The
        // favorites graph reads ScreenNavigatorComponent instead.
        FeatureNavigatorComponent.init()
    }
}
