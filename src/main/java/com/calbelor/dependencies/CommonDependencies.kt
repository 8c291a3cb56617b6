package com.calbelor.dependencies

import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.core.shortener.UrlShortener
import com.ixdelia.permissions.MrButler
import com.ixdelia.permissions.PermissionsDelegate
import cyvatix.common.navigation.AppRouter
import cyvatix.common.performance.PerformanceTracker
import cyvatix.common.statistics.propertytracker.PropertyTracker
import okhttp3.Interceptor
import ru.cyvatix.abtests.AbTestRepository

/**
 * What a host app shares with the hotels side through [CalbelorDependencies.init]; each value
 * left null makes its component fall back to its own.
 */
data class CommonDependencies(
    val appRouter: AppRouter? = null,
    val permissionsDelegate: PermissionsDelegate? = null,
    val mrButler: MrButler? = null,
    val performanceTracker: PerformanceTracker? = null,
    val featureFlagsRepository: FeatureFlagsRepository? = null,
    val token: String? = null,
    val hostPostfix: String? = null,
    val emailComposer: FeedbackEmailComposer? = null,
    val firebaseAnalytics: FirebaseAnalytics? = null,
    val abTestRepository: AbTestRepository? = null,
    val firebaseAbTestRepository: AbTestRepository? = null,
    val propertyTracker: PropertyTracker? = null,
    val urlShortener: UrlShortener? = null,
    val monitoringInterceptor: Interceptor? = null,
)
