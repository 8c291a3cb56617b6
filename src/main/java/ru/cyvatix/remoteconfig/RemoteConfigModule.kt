/*
 * Wires flagr as a chain. provideFlagrService builds the HTTP interface, provideFlagrStorage gives
 * local storage, provideFlagrRepository joins both with preferences and the tracker, and
 * provideFlagrRemoteConfig wraps that repository. Every binding is @Singleton, so each object is
 * built once per component and shared. The A/B test and AsRemoteConfigRepository providers take a
 * RemoteConfig and combine it with the single AbTestLocalConfig, tracker or logger.
 * provideFirebaseRemoteConfig ignores its build info and returns the fixed
 * DefaultValuesRemoteConfig object.
 */
package ru.cyvatix.remoteconfig

import android.app.Application
import com.ixdelia.utils.AppBuildInfo
import cyvatix.common.flagr.data.api.FlagrService
import cyvatix.common.flagr.domain.repository.FlagrRepository
import cyvatix.common.flagr.domain.storage.FlagrStorage
import cyvatix.common.network.BaseRetrofitBuilder
import cyvatix.common.preferences.AppPreferences
import cyvatix.common.remoteconfig.RemoteConfig
import cyvatix.common.remoteconfig.defaults.DefaultValuesRemoteConfig
import cyvatix.common.remoteconfig.flagr.FlagrRemoteConfig
import cyvatix.common.statistics.api.StatisticsTracker
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import ru.cyvatix.abtests.AbTestLocalConfig
import ru.cyvatix.abtests.AbTestRepository
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.core.remoteconfig.RemoteConfigLogger

/**
 * Remote config, A/B tests and flagr. There are two remote configs: the general one
 * ([provideFirebaseRemoteConfig]) and flagr's ([provideFlagrRemoteConfig]); the component passes
 * the matching one to each repository built on top of them.
 */
@Module
object RemoteConfigModule {

    /**
     * Both A/B test repositories below receive this same local config instance, because it is a
     * singleton.
     */
    @JvmStatic
    @Provides
    @Singleton
    fun provideAbTestLocalConfig(app: Application, buildInfo: AppBuildInfo): AbTestLocalConfig =
        AbTestLocalConfig(app, buildInfo)

    /**
     * A/B tests read from the general remote config.
     */
    @JvmStatic
    @Provides
    @Singleton
    fun provideAbTestsRepository(
        localConfig: AbTestLocalConfig,
        remoteConfig: RemoteConfig,
        tracker: StatisticsTracker,
    ): AbTestRepository = AbTestRepository(localConfig, remoteConfig, tracker)

    /**
     * Firebase Remote Config is not in this build, so every param reads its default.
     */
    @JvmStatic
    @Provides
    @Singleton
    @Suppress("UNUSED_PARAMETER")
    fun provideFirebaseRemoteConfig(buildInfo: AppBuildInfo): RemoteConfig = DefaultValuesRemoteConfig

    /**
     * A/B tests read from flagr's remote config.
     */
    @JvmStatic
    @Provides
    @Singleton
    fun provideFlagrAbTestRepository(
        localConfig: AbTestLocalConfig,
        statisticsTracker: StatisticsTracker,
        remoteConfig: RemoteConfig,
    ): AbTestRepository = AbTestRepository(localConfig, remoteConfig, statisticsTracker)

    /**
     * Reads its values through the FlagrRepository singleton, the end of the service, storage and
     * repository chain below, together with the application.
     */
    @JvmStatic
    @Provides
    @Singleton
    fun provideFlagrRemoteConfig(application: Application, flagrRepository: FlagrRepository): RemoteConfig =
        FlagrRemoteConfig(application, flagrRepository)

    /**
     * Takes flagr's remote config.
     */
    @JvmStatic
    @Provides
    @Singleton
    fun provideFlagrRemoteConfigRepository(
        remoteConfig: RemoteConfig,
        logger: RemoteConfigLogger,
    ): AsRemoteConfigRepository = AsRemoteConfigRepository(remoteConfig, logger)

    /**
     * Combines the network service and the local storage with preferences and the tracker; as a
     * singleton it is the one instance the flagr remote config sees.
     */
    @JvmStatic
    @Provides
    @Singleton
    fun provideFlagrRepository(
        appPreferences: AppPreferences,
        application: Application,
        flagrService: FlagrService,
        flagrStorage: FlagrStorage,
        statisticsTracker: StatisticsTracker,
    ): FlagrRepository = FlagrRepository(appPreferences, application, flagrService, flagrStorage, statisticsTracker)

    /**
     * Builds the Retrofit interface on the injected OkHttpClient against FlagrService.BASE_URL;
     * the Retrofit object itself is not kept, only the interface it creates.
     */
    @JvmStatic
    @Provides
    @Singleton
    fun provideFlagrService(okHttpClient: OkHttpClient): FlagrService =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(FlagrService.BASE_URL)
            .build()
            .create(FlagrService::class.java)

    /**
     * A singleton, so the repository and any other holder of FlagrStorage work on the same
     * instance.
     */
    @JvmStatic
    @Provides
    @Singleton
    fun provideFlagrStorage(application: Application, buildInfo: AppBuildInfo): FlagrStorage =
        FlagrStorage(application, buildInfo)

    /**
     * Takes the general remote config.
     */
    @JvmStatic
    @Provides
    @Singleton
    fun provideRemoteConfigRepository(
        remoteConfig: RemoteConfig,
        logger: RemoteConfigLogger,
    ): AsRemoteConfigRepository = AsRemoteConfigRepository(remoteConfig, logger)
}
