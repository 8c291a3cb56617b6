/*
 * The Application class. Its onCreate builds the app's Dagger component, then hands that
 * component's services to the CalbelorDependencies setup, the crash handler and each feature
 * module's init, in turn. Build facts are read from the installed package once per start and
 * shared by everything set up there. The dependencies property reads the same component through
 * AppComponent.get(), which onCreate sets with init.
 */
package ru.cyvatix

import android.app.Application
import android.content.pm.ApplicationInfo
import com.calbelor.dependencies.CalbelorDependencies
import com.calbelor.dependencies.CommonDependencies
import com.facebook.drawee.backends.pipeline.Fresco
import com.ixdelia.core.dynamiclinks.DynamicLinks
import com.ixdelia.utils.AppBuildInfo
import com.ixdelia.utils.BuildInfo
import cyvatix.common.di.android.ComponentDependencies
import cyvatix.common.di.android.HasComponentDependencies
import cyvatix.flights.search.ticket.adapter.DaggerTicketAdapterComponent
import cyvatix.flights.search.ticket.adapter.TicketAdapterApi
import cyvatix.profile.AppProfileFeatureDependencies
import cyvatix.profile.ProfileFeatureComponent
import cyvatix.profile.auth.impl.di.AppAuthFeatureDependencies
import cyvatix.profile.auth.impl.di.AuthFeatureComponent
import cyvatix.common.statistics.appsflyer.AppsFlyer
import cyvatix.common.statistics.propertytracker.params.ConversionParams
import io.reactivex.Maybe
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.AppModule
import ru.cyvatix.di.DaggerAppComponent
import ru.cyvatix.remoteconfig.RemoteConfigModule
import ru.cyvatix.search.SearchV2Dependencies
import cyvatix.flights.search.engine.configuration.SearchApiImpl
import timber.log.Timber

/**
 * The app: sets up the libraries that the code calls and builds the app's component and the
 * hotels side's ones. Dynamic links and AppsFlyer attribution are services that this build leaves
 * out: the hotels side gets empty stand-ins (no links, no install attribution).
 */
open class CyvatixApplication : Application(), HasComponentDependencies {

    /** What the app offers the feature screens that look their dependencies up: the app's component. */
    override val dependencies: Collection<ComponentDependencies>
        get() = listOf(AppComponent.get())

    override fun onCreate() {
        super.onCreate()
        val buildInfo = buildInfo()
        // With no tree planted, Timber calls log nothing, so release builds stay silent.
        if (buildInfo.debug) {
            Timber.plant(Timber.DebugTree())
        }
        // Fresco must be set up before any screen inflates its image views.
        Fresco.initialize(this)
        AppComponent.init(
            DaggerAppComponent.builder()
                .application(this)
                .appBuildInfo(buildInfo)
                .appModule(AppModule())
                .build()
        )
        // Read back right after init; every service handed out below comes from this one
        // component.
        val appComponent = AppComponent.get()
        CalbelorDependencies.init(
            app = this,
            appsFlyer = object : AppsFlyer {
                // Completes at once with no value, so the hotels side never receives conversion
                // params.
                override fun conversionParams() = Maybe.empty<ConversionParams>()
            },
            statisticsTracker = appComponent.statisticsTracker(),
            remoteConfig = appComponent.remoteConfig(),
            dynamicLinks = object : DynamicLinks {},
            buildInfo = buildInfo,
            flagrRemoteConfig = RemoteConfigModule.provideFlagrRemoteConfig(this, appComponent.flagrRepository()),
            commonDependencies = CommonDependencies(
                appRouter = appComponent.appRouter(),
                permissionsDelegate = appComponent.permissionsDelegate(),
                performanceTracker = appComponent.performanceTracker(),
                featureFlagsRepository = appComponent.featureFlagsRepository(),
                emailComposer = appComponent.emailComposer(),
            ),
        )
        // Applies to every thread that has no handler of its own; it is set after the component
        // exists because the handler comes from it.
        Thread.setDefaultUncaughtExceptionHandler(appComponent.appCrashHandler())
        // Search gets the debuggable flag from the same build info that decided logging.
        SearchApiImpl.init(dependencies = SearchV2Dependencies(appComponent, buildInfo.debug))
        TicketAdapterApi.init(DaggerTicketAdapterComponent.factory().create(appComponent))
        AuthFeatureComponent.init(AppAuthFeatureDependencies(appComponent))
        ProfileFeatureComponent.init(AppProfileFeatureDependencies(appComponent))
    }

    /** The app type this build is; the hotels app (CALBELOR) has the hotels tabs' bar. */
    protected open fun appType(): BuildInfo.AppType = BuildInfo.AppType.CYVATIX

    /** The build's facts, read from the installed package. */
    private fun buildInfo(): AppBuildInfo {
        // Flags of 0 ask only for the basic package info, which is enough for the version name and
        // code.
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        // Infix and binds tighter than !=, so the flags are masked first: with the debuggable bit
        // set, debug is true and buildType becomes "debug".
        val debug = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        // PackageInfo's versionName may be null, hence orEmpty; every other field apart from the
        // app type is fixed in code.
        return AppBuildInfo(
            appType = appType(),
            appName = applicationInfo.loadLabel(packageManager).toString(),
            versionName = packageInfo.versionName.orEmpty(),
            versionCode = packageInfo.versionCode,
            buildType = if (debug) "debug" else "release",
            debug = debug,
            store = STORE,
            affiliateMarker = "",
            shortenerServiceUrl = "https://short.flights.example/",
            isInstant = false,
            fileProviderAuthority = "$packageName.fileprovider",
            sharingHotelsEnabled = true,
            sharingTicketsEnabled = true,
            smartlookEnabled = false
        )
    }

    private companion object {
        /**
         * The store name reported by every AppBuildInfo made here.
         */
        const val STORE = "google"
    }
}
