/*
 * Builds app-wide objects from the Application, SharedPreferences, the build info and a few
 * services; most providers either read a platform object off the Application or wrap their inputs
 * in one concrete class. The build info steers two choices: which preferences file backs
 * AppPreferences and whether DevSettings gets the debug flag. AppModule holds no fields, so each
 * provider's result depends only on its arguments and the moment it is called, and sharing one
 * result between callers is up to whoever calls it.
 */
package ru.cyvatix.di

import cyvatix.common.defaultregion.DefaultRegionProvider
import ru.cyvatix.api.authorization.AuthService
import ru.cyvatix.core.locale.RegionProvider
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.repositories.auth.AuthRepository
import android.app.Application
import android.content.ContentResolver
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.content.res.Resources
import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage
import com.ixdelia.utils.AppBuildInfo
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.resources.ColorProvider
import com.ixdelia.utils.resources.ResourcesColorProvider
import cyvatix.common.navigation.AppRouter
import cyvatix.common.preferences.AppPreferences
import cyvatix.common.preferences.AppPreferencesImpl
import ru.cyvatix.BusProvider
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.utils.AppCrashHandler
import ru.cyvatix.utils.email.EmailIntentWrapper

/**
 * The app-wide objects that DaggerAppComponent hands out through the AppModule_*Factory classes.
 */
class AppModule {

    /** The SDK keeps its settings apart from those of the app that hosts it. */
    /**
     * Wraps the handler in place when it is made (with none, the thread group's, as the JVM does);
     * the Application installs it.
     */
    fun provideAppCrashHandler(preferences: SharedPreferences): AppCrashHandler =
        AppCrashHandler(preferences, Thread.getDefaultUncaughtExceptionHandler() ?: Thread.currentThread().threadGroup!!)

    /**
     * Example: with the package name a.b, a regular build uses the file a.b_preferences, while an
     * SDK build uses SDK_PREFERENCES whatever the package name is.
     */
    fun provideAppPreferences(app: Application, buildInfo: AppBuildInfo): AppPreferences =
        AppPreferencesImpl(app, if (buildInfo.appType == BuildInfo.AppType.SDK) SDK_PREFERENCES else app.packageName + "_preferences")

    /**
     * Builds a new AppRouter on every call; sharing one router means keeping one result.
     */
    fun provideAppRouter(): AppRouter = AppRouter()

    fun provideAssets(app: Application): AssetManager = app.assets

    fun provideAuthStorage(prefs: SharedPreferences): ProfileStorage = ProfileStorage(prefs)

    fun provideAuthRepository(authService: AuthService): AuthRepository = AuthRepository(authService)

    /**
     * Passes the stored preferences, the region provider and the remote config to
     * DefaultRegionProvider unchanged; how they are weighed is decided in that class.
     */
    fun provideDefaultRegionProvider(
        appPreferences: AppPreferences,
        regionProvider: RegionProvider,
        remoteConfigRepository: AsRemoteConfigRepository,
    ): DefaultRegionProvider = DefaultRegionProvider(appPreferences, regionProvider, remoteConfigRepository)

    fun provideColorProvider(resources: Resources): ColorProvider = ResourcesColorProvider(resources)

    fun provideContentResolver(app: Application): ContentResolver = app.contentResolver

    fun provideDevSettings(app: Application, buildInfo: AppBuildInfo): DevSettings = DevSettings(app, buildInfo.debug)

    fun provideFeatureFlagsDefaultValueStorage(app: Application): FeatureFlagsDefaultValueStorage =
        FeatureFlagsDefaultValueStorage(app)

    /**
     * Takes the build info as well, which the default-value storage above does not need.
     */
    fun provideFeatureFlagsOverriddenValueStorage(application: Application, buildInfo: AppBuildInfo): FeatureFlagsOverriddenValueStorage =
        FeatureFlagsOverriddenValueStorage(application, buildInfo)

    /**
     * Returns the bus's own shared instance from getInstance rather than building one.
     */
    fun provideEventBus(): BusProvider = BusProvider.getInstance()

    /**
     * No new object is made: the wrapper it receives is handed back as the composer.
     */
    fun provideEmailComposer(emailIntentWrapper: EmailIntentWrapper): FeedbackEmailComposer = emailIntentWrapper

    private companion object {
        /**
         * The preferences file name that provideAppPreferences picks for SDK builds instead of the
         * package-based name.
         */
        const val SDK_PREFERENCES = "cyvatix_sdk_preferences"
    }
}
