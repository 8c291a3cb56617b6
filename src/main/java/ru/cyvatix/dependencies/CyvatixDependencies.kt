package ru.cyvatix.dependencies

import android.app.Application
import android.content.res.Resources
import com.ixdelia.utils.AppBuildInfo
import cyvatix.common.preferences.AppPreferences
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository

/**
 * The app-wide objects that the flights features take, for code that is not built by a component
 * of its own. The app's [AppComponent] hands them out.
 */
interface CyvatixDependencies {

    fun application(): Application

    fun appBuildInfo(): AppBuildInfo

    fun appPreferences(): AppPreferences

    fun blockingPlacesRepository(): BlockingPlacesRepository

    fun resources(): Resources

    companion object Companion_2 {

        fun get(): CyvatixDependencies = AppComponent.get()
    }
}
