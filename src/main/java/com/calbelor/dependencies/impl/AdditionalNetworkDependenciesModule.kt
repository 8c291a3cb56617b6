package com.calbelor.dependencies.impl

import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.api.di.provider.AnalyticsIdsProvider
import com.calbelor.api.di.provider.AuthJwtProvider
import com.calbelor.api.error.NetworkErrorHandler
import com.calbelor.api.model.AuthState
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import timber.log.Timber

/**
 * Builds the network dependencies that no upstream component hands out as they are.
 */
@Module
class AdditionalNetworkDependenciesModule {

    @Provides
    fun provideAnalyticsIdsProvider(firebaseTracker: FirebaseAnalytics): AnalyticsIdsProvider =
        FirebaseAnalyticsIdsProvider(firebaseTracker)

    /** Reads the stored auth state on every request, so sign-in and sign-out apply at once. */
    @Provides
    fun provideAuthJwtProvider(profilePreferences: ProfilePreferences): AuthJwtProvider =
        AuthJwtProvider { (profilePreferences.authState.get() as? AuthState.Authorized)?.jwt }

    /**
     * [appAnalytics] is taken so that the graph already depends on app analytics; it has no event
     * for network errors yet, so errors are only logged by the handler.
     */
    @Provides
    fun provideNetworkErrorHandler(@Suppress("UNUSED_PARAMETER") appAnalytics: AppAnalytics): NetworkErrorHandler =
        NetworkErrorHandler()

    /**
     * Asks Firebase for the app instance id on first use and answers null until it arrives; a
     * failed request is made again on the next call.
     */
    private class FirebaseAnalyticsIdsProvider(
        private val firebaseAnalytics: FirebaseAnalytics
    ) : AnalyticsIdsProvider {

        @Volatile
        private var appInstanceId: String? = null

        @Volatile
        private var requested = false

        override fun firebaseAppInstanceId(): String? {
            if (appInstanceId == null && !requested) {
                requested = true
                try {
                    firebaseAnalytics.appInstanceId
                        .addOnSuccessListener { id -> appInstanceId = id }
                        .addOnFailureListener { error ->
                            requested = false
                            Timber.w(error)
                        }
                } catch (error: RuntimeException) {
                    requested = false
                    Timber.w(error)
                }
            }
            return appInstanceId
        }
    }
}
