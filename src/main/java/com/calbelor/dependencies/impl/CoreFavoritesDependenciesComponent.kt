/*
 * Declares the component that feeds CoreFavoritesDependencies from four upstream APIs with no
 * modules. Favorites can therefore be built only after the account data sync and database
 * components.
 */
package com.calbelor.dependencies.impl

import com.calbelor.core.account.sync.api.CoreAccountDataSyncApi
import com.calbelor.core.db.api.CoreDatabaseApi
import com.calbelor.core.favorites.di.CoreFavoritesDependencies
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

/**
 * Bridges the account data sync, database, utils and SDK APIs to [CoreFavoritesDependencies];
 * DaggerCoreFavoritesDependenciesComponent implements it.
 */
@Component(
    dependencies = [
        CoreAccountDataSyncApi::class,
        CoreDatabaseApi::class,
        CoreUtilsApi::class,
        CalbelorSdkApi::class,
    ]
)
interface CoreFavoritesDependenciesComponent : CoreFavoritesDependencies {

    @Component.Factory
    interface Factory {
        /**
         * The implementation accepts and null-checks the utils and SDK APIs, although none of its
         * accessors reads them.
         */
        fun create(
            coreAccountDataSyncApi: CoreAccountDataSyncApi,
            coreDatabaseApi: CoreDatabaseApi,
            coreUtilsApi: CoreUtilsApi,
            calbelorSdkApi: CalbelorSdkApi,
        ): CoreFavoritesDependenciesComponent
    }
}
