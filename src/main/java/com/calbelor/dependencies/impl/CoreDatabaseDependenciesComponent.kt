/*
 * Declares the module-free component behind CoreDatabaseDependencies. Every binding it exposes
 * comes from one of five upstream APIs, so the SDK, profile, utils and network components must be
 * built before the database one.
 */
package com.calbelor.dependencies.impl

import com.calbelor.api.di.NetworkApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.db.di.CoreDatabaseDependencies
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

/**
 * Bridges the application, network, profile, utils and SDK components to
 * [CoreDatabaseDependencies]; DaggerCoreDatabaseDependenciesComponent implements it.
 */
@Component(
    dependencies = [
        ApplicationApi::class,
        NetworkApi::class,
        CoreProfileApi::class,
        CoreUtilsApi::class,
        CalbelorSdkApi::class,
    ]
)
interface CoreDatabaseDependenciesComponent : CoreDatabaseDependencies {

    @Component.Factory
    interface Factory {
        /**
         * This parameter order is also the order in which
         * DaggerCoreDatabaseDependenciesComponent.Factory checks for nulls, so the first missing
         * API is the one reported.
         */
        fun create(
            applicationApi: ApplicationApi,
            networkApi: NetworkApi,
            coreProfileApi: CoreProfileApi,
            coreUtilsApi: CoreUtilsApi,
            calbelorSdkApi: CalbelorSdkApi,
        ): CoreDatabaseDependenciesComponent
    }
}
