package ru.cyvatix.di

import android.app.Application
import android.content.ContentResolver
import android.content.SharedPreferences
import android.content.res.AssetManager
import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.AppBuildInfo
import com.ixdelia.utils.resources.ColorProvider
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.navigation.AppRouter
import cyvatix.common.navigation.NavigatorHolder
import cyvatix.common.preferences.AppPreferences
import ru.cyvatix.BusProvider
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.search.SearchInfo
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.utils.AppCrashHandler

/**
 * The app's root component: the screens' components take their app-wide objects from it.
 * The Application builds it once at start; get() returns it from then on.
 */
interface AppComponent {

    fun application(): Application

    fun appBuildInfo(): AppBuildInfo

    fun appCrashHandler(): AppCrashHandler

    fun appPreferences(): AppPreferences

    fun appRouter(): AppRouter

    fun assets(): AssetManager

    fun colorProvider(): ColorProvider

    fun contentResolver(): ContentResolver

    fun devSettings(): DevSettings

    fun deviceDataProvider(): DeviceDataProvider

    fun eventBus(): BusProvider

    fun featureFlagsDefaultValueStorage(): FeatureFlagsDefaultValueStorage

    fun featureFlagsOverriddenValueStorage(): FeatureFlagsOverriddenValueStorage

    fun featureFlagsRepository(): FeatureFlagsRepository

    fun navigatorHolder(): NavigatorHolder

    fun profileStorage(): ProfileStorage

    fun rxSchedulers(): RxSchedulers

    fun searchInfo(): SearchInfo

    fun sharedPreferences(): SharedPreferences

    fun userIdentificationPrefs(): UserIdentificationPrefs

    interface Builder {
        fun application(application: Application): Builder
        fun appBuildInfo(appBuildInfo: AppBuildInfo): Builder
        fun appModule(appModule: AppModule): Builder
        fun searchModule(searchModule: SearchModule): Builder
        fun build(): AppComponent
    }

    companion object {
        private lateinit var instance: AppComponent

        fun init(component: AppComponent) {
            instance = component
        }

        fun get(): AppComponent = instance
    }
}
