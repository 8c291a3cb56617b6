/*
 * Builds the hotels side's activity delegate through Dagger from ten dependency APIs and keeps the
 * built component in a companion property for app-wide use. init asks each dependency's own
 * component for its instance, passes all ten to the factory and stores the result. get() and then
 * calbelorActivityDelegate() hand the delegate out. The dependency components must be set up
 * before init, and init must run before any get().
 */
package com.calbelor

import com.calbelor.analytics.BaseAnalyticsApi
import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.analytics.app.di.AppAnalyticsComponent
import com.calbelor.analytics.di.BaseAnalyticsComponent
import com.calbelor.analytics.search.SearchAnalyticsApi
import com.calbelor.analytics.search.di.SearchAnalyticsComponent
import com.calbelor.app.ApplicationApi
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.account.sync.api.CoreAccountDataSyncApi
import com.calbelor.core.account.sync.di.CoreAccountDataSyncComponent
import com.calbelor.core.location.CoreLocationApi
import com.calbelor.core.location.di.CoreLocationComponent
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.deeplink.DeeplinkResolverApi
import com.calbelor.deeplink.DeeplinkResolverComponent
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.utils.di.CoreUtilsApi
import com.calbelor.utils.di.CoreUtilsComponent
import dagger.Component

/**
 * Hands out the hotels side's activity delegate, built from ten component APIs.
 */
@Component(
    dependencies = [
        AppAnalyticsApi::class,
        ApplicationApi::class,
        BaseAnalyticsApi::class,
        CoreAccountDataSyncApi::class,
        CoreLocationApi::class,
        CoreProfileApi::class,
        CoreUtilsApi::class,
        DeeplinkResolverApi::class,
        CalbelorSdkApi::class,
        SearchAnalyticsApi::class,
    ]
)
interface CalbelorActivityDelegateComponent {

    /**
     * The delegate's constructor only stores its arguments, so taking the delegate starts nothing;
     * its subscriptions begin when a host activity calls onCreate.
     */
    fun calbelorActivityDelegate(): CalbelorActivityDelegate

    @Component.Factory
    interface Factory {
        /**
         * Every argument is one of the declared dependencies, and Dagger takes the delegate's
         * constructor arguments from their provision methods, so an API that stops exposing a
         * needed type breaks the build of this component.
         */
        fun create(
            appAnalyticsApi: AppAnalyticsApi,
            applicationApi: ApplicationApi,
            baseAnalyticsApi: BaseAnalyticsApi,
            coreAccountDataSyncApi: CoreAccountDataSyncApi,
            coreLocationApi: CoreLocationApi,
            coreProfileApi: CoreProfileApi,
            coreUtilsApi: CoreUtilsApi,
            deeplinkResolverApi: DeeplinkResolverApi,
            calbelorSdkApi: CalbelorSdkApi,
            searchAnalyticsApi: SearchAnalyticsApi,
        ): CalbelorActivityDelegateComponent
    }

    companion object {
        /**
         * Set by init; calling get before init throws UninitializedPropertyAccessException.
         */
        lateinit var instance: CalbelorActivityDelegateComponent

        /**
         * Reads the ten components it depends on, so it has to run after all of them are
         * initialised. Each call builds a new component with a new delegate.
         */
        fun init() {
            // The right side is fully built before the assignment, so if any dependency's get()
            // throws, instance keeps its earlier value or stays unset.
            instance = DaggerCalbelorActivityDelegateComponent.factory().create(
                appAnalyticsApi = AppAnalyticsComponent.get(),
                applicationApi = ApplicationComponent.get(),
                baseAnalyticsApi = BaseAnalyticsComponent.get(),
                coreAccountDataSyncApi = CoreAccountDataSyncComponent.get(),
                coreLocationApi = CoreLocationComponent.get(),
                coreProfileApi = CoreProfileComponent.get(),
                coreUtilsApi = CoreUtilsComponent.get(),
                deeplinkResolverApi = DeeplinkResolverComponent.get(),
                calbelorSdkApi = CalbelorSdkComponent.get(),
                searchAnalyticsApi = SearchAnalyticsComponent.get(),
            )
        }

        /**
         * A plain read: after a second init, new callers get the newer component while holders of
         * the old delegate keep theirs.
         */
        fun get(): CalbelorActivityDelegateComponent = instance
    }
}
