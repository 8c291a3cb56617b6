/*
 * Provides the distance card's dependencies as a graph of its own, assembled by its Factory from
 * five feature APIs.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget

import com.calbelor.app.ApplicationApi
import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi

/**
 * It extends the card's dependency list, so an instance can be passed straight to
 * DistanceTargetCardComponent.Factory.create.
 */
interface DistanceTargetCardDependenciesComponent : DistanceTargetCardDependencies {

    interface Factory {
        fun create(
            appDependencies: ApplicationApi,
            coreProfileFeatureDependencies: CoreProfileApi,
            coreUtilsFeatureDependencies: CoreUtilsApi,
            coreFiltersFeatureDependencies: CoreFiltersApi,
            calbelorSdkDependencies: CalbelorSdkApi,
        ): DistanceTargetCardDependenciesComponent
    }
}
