/*
 * Keeps the hotels side's app-wide objects behind ApplicationApi in one static instance. init
 * builds it from what the host app passes and fills in defaults for the optional pieces; get hands
 * it to dependency components afterwards. Both remote config repositories are made when the
 * component is constructed. The preferences and the package info are only read on first use.
 */
package com.calbelor.app.di

import android.app.Application
import android.content.res.Resources
import androidx.core.content.pm.PackageInfoCompat
import com.calbelor.app.ApplicationApi
import com.calbelor.app.preferences.AppPreferences
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.ixdelia.core.dynamiclinks.DynamicLinks
import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.permissions.MrButler
import com.ixdelia.permissions.PermissionsDelegate
import com.ixdelia.utils.BuildInfo
import cyvatix.common.navigation.AppRouter
import cyvatix.common.performance.PerformanceTracker
import cyvatix.common.remoteconfig.RemoteConfig

/**
 * The hotels side's root component, built once by [init] before any other component. Objects the
 * host app does not pass in (router, permissions, feature flags) are created here, one per app.
 */
class ApplicationComponent private constructor(
    private val app: Application,
    private val buildInfo: BuildInfo,
    private val dynamicLinks: DynamicLinks,
    private val appRouter: AppRouter,
    private val mrButler: MrButler,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val performanceTracker: PerformanceTracker,
    remoteConfig: RemoteConfig,
    standaloneRemoteConfig: RemoteConfig,
) : ApplicationApi {

    /**
     * These are two separate repositories over two configs, so the same key can read differently
     * from the main config and the standalone one.
     */
    private val remoteConfigRepository = HlRemoteConfigRepository(remoteConfig)
    private val flagrRemoteConfigRepository = HlRemoteConfigRepository(standaloneRemoteConfig)
    /**
     * Lazy, so the preferences file is opened only when a caller first asks for it, not during
     * init.
     */
    private val appPreferences by lazy { AppPreferences(app) }
    /**
     * Looked up once, on the first version call, and then cached for later calls; flags 0 request
     * no extra package details.
     */
    private val packageInfo by lazy { app.packageManager.getPackageInfo(app.packageName, 0) }

    override fun application(): Application = app

    override fun resources(): Resources = app.resources

    override fun buildInfo(): BuildInfo = buildInfo

    override fun appVersion(): String = packageInfo.versionName.orEmpty()

    /**
     * PackageInfoCompat returns a Long with the major version in its high 32 bits and the version
     * code in its low 32 bits; toInt keeps only the low 32 bits.
     */
    override fun appVersionCode(): Int = PackageInfoCompat.getLongVersionCode(packageInfo).toInt()

    override fun appPreferences(): AppPreferences = appPreferences

    override fun appRouter(): AppRouter = appRouter

    override fun mrButler(): MrButler = mrButler

    override fun featureFlagsRepository(): FeatureFlagsRepository = featureFlagsRepository

    override fun dynamicLinks(): DynamicLinks = dynamicLinks

    override fun remoteConfigRepository(): HlRemoteConfigRepository = remoteConfigRepository

    override fun flagrRemoteConfigRepository(): HlRemoteConfigRepository = flagrRemoteConfigRepository

    override fun performanceTracker(): PerformanceTracker = performanceTracker

    companion object {
        /**
         * Reading this lateinit before init throws UninitializedPropertyAccessException.
         */
        private lateinit var instance: ApplicationComponent

        /**
         * A null [mrButler] is made over [permissionsDelegate] (or a new delegate, which the host
         * activity then has to attach). A null [performanceTracker] is a new one.
         */
        fun init(
            app: Application,
            buildInfo: BuildInfo,
            remoteConfig: RemoteConfig,
            dynamicLinks: DynamicLinks,
            standaloneRemoteConfig: RemoteConfig,
            appRouter: AppRouter?,
            permissionsDelegate: PermissionsDelegate?,
            mrButler: MrButler?,
            performanceTracker: PerformanceTracker?,
            featureFlagsRepository: FeatureFlagsRepository?,
        ) {
            // Each call builds a new component and overwrites the previous one, including any
            // defaults made for null arguments.
            instance = ApplicationComponent(
                app = app,
                buildInfo = buildInfo,
                dynamicLinks = dynamicLinks,
                appRouter = appRouter ?: AppRouter(),
                mrButler = mrButler ?: MrButler(app, permissionsDelegate ?: PermissionsDelegate()),
                featureFlagsRepository = featureFlagsRepository ?: FeatureFlagsRepository(
                    FeatureFlagsOverriddenValueStorage(app, buildInfo),
                    FeatureFlagsDefaultValueStorage(app),
                ),
                remoteConfig = remoteConfig,
                standaloneRemoteConfig = standaloneRemoteConfig,
                performanceTracker = performanceTracker ?: PerformanceTracker(),
            )
        }

        /** Throws if [init] has not run yet. */
        fun get(): ApplicationComponent = instance
    }
}
