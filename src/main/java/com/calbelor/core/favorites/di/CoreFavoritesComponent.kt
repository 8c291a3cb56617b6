/*
 * Declares the component for favorites, which takes the availability as a bound instance and gets
 * the storage and synchronizer from its dependencies. The companion keeps one instance, replaced
 * by each init call. get hands out that instance typed as CoreFavoritesApi.
 */
package com.calbelor.core.favorites.di

import com.calbelor.core.favorites.CoreFavoritesApi
import com.calbelor.core.favorites.feature.FavoritesFeatureAvailability
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [CoreFavoritesDependencies::class])
interface CoreFavoritesComponent : CoreFavoritesApi {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance featureAvailability: FavoritesFeatureAvailability,
            dependencies: CoreFavoritesDependencies,
        ): CoreFavoritesComponent
    }

    companion object {
        /**
         * Set by init; calling get before init throws UninitializedPropertyAccessException.
         */
        private lateinit var instance: CoreFavoritesComponent

        /** Calling it again replaces the component. */
        fun init(featureAvailability: FavoritesFeatureAvailability, dependencies: CoreFavoritesDependencies) {
            // A component made by a later init builds its own repository; callers that already
            // hold the old repository keep it.
            instance = DaggerCoreFavoritesComponent.factory().create(featureAvailability, dependencies)
        }

        fun get(): CoreFavoritesApi = instance
    }
}
