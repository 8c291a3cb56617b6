package com.calbelor.feature.profile.di.dependencies

import com.calbelor.core.auth.processor.AuthProcessor
import com.calbelor.core.rateus.config.RateUsConfig
import io.reactivex.Completable

/** The profile feature's ways out to other features. */
interface ProfileFeatureExternalNavigator {

    fun openDeveloperScreen()

    /** Starts the current search again, in the profile's currency. */
    fun restartSearch()

    fun openLoginScreen(authProcessor: AuthProcessor)

    fun openRateUsDialog(config: RateUsConfig)

    /** Signs out of the social network the account signed in with. */
    fun requestLogout(socialNetworkCode: String): Completable
}
