/*
 * Declares the component that assembles CoreFiltersDependencies from six upstream APIs and no
 * modules. Filters can be built only once the application, developer, favorites, profile, utils
 * and SDK components all exist.
 */
package com.calbelor.dependencies.impl

import com.calbelor.app.ApplicationApi
import com.calbelor.core.developer.CoreDeveloperApi
import com.calbelor.core.favorites.CoreFavoritesApi
import com.calbelor.core.filters.di.CoreFiltersDependencies
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

/**
 * Bridges the application, developer, favorites, profile, utils and SDK APIs to
 * [CoreFiltersDependencies]; DaggerCoreFiltersDependenciesComponent implements it.
 */
@Component(
    dependencies = [
        ApplicationApi::class,
        CoreDeveloperApi::class,
        CoreFavoritesApi::class,
        CoreProfileApi::class,
        CoreUtilsApi::class,
        CalbelorSdkApi::class,
    ]
)
interface CoreFiltersDependenciesComponent : CoreFiltersDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Each parameter has its own type, so passing the APIs in the wrong order fails to compile
         * rather than failing at runtime.
         */
        fun create(
            applicationApi: ApplicationApi,
            coreDeveloperApi: CoreDeveloperApi,
            coreFavoritesApi: CoreFavoritesApi,
            coreProfileApi: CoreProfileApi,
            coreUtilsApi: CoreUtilsApi,
            calbelorSdkApi: CalbelorSdkApi,
        ): CoreFiltersDependenciesComponent
    }
}
