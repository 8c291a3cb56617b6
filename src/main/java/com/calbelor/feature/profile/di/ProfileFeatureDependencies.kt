/*
 * Lists what the profile feature takes from the app rather than building it: version and build
 * data, the account API, auth, preferences, remote config, the currency and search repositories,
 * routing, Rx schedulers, strings and statistics. One implementation is passed to
 * ProfileFeatureComponent.Factory.create, and the graph reads its methods as sources.
 */
package com.calbelor.feature.profile.di

import android.app.Application
import com.calbelor.analytics.prefererences.AnalyticsPreferences
import com.calbelor.api.AccountApi
import com.calbelor.core.auth.feature.AuthFeatureAvailability
import com.calbelor.core.auth.processor.AuthProcessor
import com.calbelor.core.developer.feature.DeveloperFeatureAvailability
import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.calbelor.feature.profile.di.dependencies.ProfileFeatureExternalNavigator
import com.calbelor.sdk.CurrencyRepository
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.navigation.AppRouter
import cyvatix.common.statistics.api.StatisticsTracker

/** What the profile feature takes from the app (DaggerProfileFeatureComponent reads these). */
interface ProfileFeatureDependencies {

    /**
     * The version as text; its numeric form comes separately from appVersionCode.
     */
    fun appVersion(): String

    fun appVersionCode(): Int

    fun accountApi(): AccountApi

    fun analyticsPreferences(): AnalyticsPreferences

    fun application(): Application

    fun appRouter(): AppRouter

    fun authAvailability(): AuthFeatureAvailability

    /**
     * Of the type that ProfileFeatureExternalNavigator.openLoginScreen takes.
     */
    fun authProcessor(): AuthProcessor

    fun buildInfo(): BuildInfo

    fun currencyRepository(): CurrencyRepository

    fun developerFeatureAvailability(): DeveloperFeatureAvailability

    /**
     * Carries every way out of the feature: the developer screen, search restart, login, the
     * rate-us dialog and social sign-out.
     */
    fun externalNavigator(): ProfileFeatureExternalNavigator

    fun feedbackEmailComposer(): FeedbackEmailComposer

    fun profilePreferences(): ProfilePreferences

    fun rateUsConditionsTracker(): RateUsConditionsTracker

    fun remoteConfigRepository(): HlRemoteConfigRepository

    fun rxSchedulers(): RxSchedulers

    fun searchRepository(): SearchRepository

    /**
     * Resolves string resources for code outside a view.
     */
    fun stringProvider(): StringProvider

    fun statisticsTracker(): StatisticsTracker
}
