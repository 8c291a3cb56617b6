/*
 * Declares the five objects the root search form's graph takes from outside it.
 * RootSearchFormFeatureComponent.Factory.create receives one implementation, and the presenter's
 * four constructor arguments come from it.
 */
package com.calbelor.ui.screen.searchform.root

import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.BuildInfo
import cyvatix.common.navigation.AppRouter
import cyvatix.common.performance.PerformanceTracker

/** What the hotels tab's root screen takes from the app. */
interface RootSearchFormFeatureDependencies {

    fun appRouter(): AppRouter

    fun performanceTracker(): PerformanceTracker

    fun searchPreferences(): SearchPreferences

    fun searchRepository(): SearchRepository

    fun buildInfo(): BuildInfo
}
