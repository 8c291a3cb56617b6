package ru.cyvatix.di

import android.app.Application
import android.content.ContentResolver
import android.content.res.AssetManager
import com.ixdelia.utils.AppBuildInfo
import com.ixdelia.utils.resources.ColorProvider
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.preferences.AppPreferences
import ru.cyvatix.BusProvider
import ru.cyvatix.preferences.DevSettings

/**
 * The app's root component: the screens' components take their app-wide objects from it.
 * The Application builds it once at start; get() returns it from then on.
 */
interface AppComponent {

    fun application(): Application

    fun appBuildInfo(): AppBuildInfo

    fun appPreferences(): AppPreferences

    fun assets(): AssetManager

    fun colorProvider(): ColorProvider

    fun contentResolver(): ContentResolver

    fun devSettings(): DevSettings

    fun eventBus(): BusProvider

    fun rxSchedulers(): RxSchedulers

    interface Builder {
        fun application(application: Application): Builder
        fun appBuildInfo(appBuildInfo: AppBuildInfo): Builder
        fun appModule(appModule: AppModule): Builder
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
