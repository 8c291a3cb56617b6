/*
 * Lists what the search form's graph and its pickers take from the app, each as a function the
 * generated component calls when it needs the value.
 */
package com.calbelor.ui.screen.searchform.nested

import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.analytics.app.AppAnalyticsInteractor
import com.calbelor.api.CalbelorApi
import com.calbelor.core.db.api.storage.DestinationHistoryStorage
import com.calbelor.core.location.LastKnownLocationProvider
import com.calbelor.core.location.NearestLocationsProvider
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.screen.searchform.nested.navigator.SearchFormFeatureExternalNavigator
import com.ixdelia.permissions.MrButler
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.navigation.AppRouter

/** What the hotels search form and its pickers take from the app. */
interface SearchFormFeatureDependencies {

    fun buildInfo(): BuildInfo

    /** The params the form opens with; null: the form's own default. */
    fun initialSearchParams(): SearchParams?

    fun searchPreferences(): SearchPreferences

    fun profilePrefrences(): ProfilePreferences

    fun destinationHistoryStorage(): DestinationHistoryStorage

    /**
     * SearchFormPresenter reads the last fix from this for the tonight-nearby search; a failure
     * goes to the view's showError.
     */
    fun lastKnownLocationProvider(): LastKnownLocationProvider

    fun mrButler(): MrButler

    fun appRouter(): AppRouter

    fun stringProvider(): StringProvider

    fun externalNavigator(): SearchFormFeatureExternalNavigator

    /**
     * SearchFormPresenter starts the search through this when the search button is tapped, before
     * opening the search screen.
     */
    fun searchRepository(): SearchRepository

    fun appAnalyticsInteractor(): AppAnalyticsInteractor

    fun appAnalytics(): AppAnalytics

    fun rxSchedulers(): RxSchedulers

    fun calbelorApi(): CalbelorApi

    fun nearestLocationsProvider(): NearestLocationsProvider
}
