/*
 * Declares a Dagger component whose provision methods are those of DeeplinkResolverDependencies
 * and whose bindings come only from the six listed API interfaces. Dagger supplies the
 * implementation, and callers obtain an instance only through the Factory.
 */
package com.calbelor.dependencies.impl

import com.calbelor.api.di.NetworkApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.db.api.CoreDatabaseApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.deeplink.DeeplinkResolverDependencies
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

/**
 * Bridges six component APIs to [DeeplinkResolverDependencies];
 * DaggerDeeplinkResolverDependenciesComponent implements it. The factory takes CoreProfileApi
 * first.
 */
@Component(
    dependencies = [
        CoreProfileApi::class,
        ApplicationApi::class,
        CoreUtilsApi::class,
        CoreDatabaseApi::class,
        CalbelorSdkApi::class,
        NetworkApi::class,
    ]
)
interface DeeplinkResolverDependenciesComponent : DeeplinkResolverDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Each listed dependency appears once as a parameter, as Dagger requires for a component
         * factory. Arguments bind by position in this order.
         */
        fun create(
            coreProfileApi: CoreProfileApi,
            applicationApi: ApplicationApi,
            coreUtilsApi: CoreUtilsApi,
            coreDatabaseApi: CoreDatabaseApi,
            calbelorSdkApi: CalbelorSdkApi,
            networkApi: NetworkApi,
        ): DeeplinkResolverDependenciesComponent
    }
}
