package com.calbelor.dependencies.navigator

import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.auth.processor.AuthProcessor
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.core.rateus.config.RateUsConfig
import com.calbelor.dependencies.rateUsFeatureDependencies
import com.calbelor.feature.profile.di.dependencies.ProfileFeatureExternalNavigator
import com.calbelor.rateus.DaggerRateUsFeatureComponent
import com.calbelor.rateus.RateUsDialogFragment
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.sdk.model.params.AdditionalData
import cyvatix.common.devsettings.ui.DevSettingsFragment
import cyvatix.profile.auth.api.AuthPrimaryFeature
import cyvatix.profile.auth.impl.ui.AuthFragment
import io.reactivex.Completable

/**
 * The hotels profile's ways out: the app's developer settings, its sign-in screen (a stand-in
 * here: sign-in fails), the rate-us dialog, and the current search again in the new currency.
 */
class ProfileFeatureNavigatorImpl : ProfileFeatureExternalNavigator {

    private val appRouter get() = ApplicationComponent.get().appRouter()

    override fun openDeveloperScreen() {
        appRouter.openOverlay(DevSettingsFragment())
    }

    override fun restartSearch() {
        val searchRepository = CalbelorSdkComponent.get().searchRepository()
        val params = searchRepository.searchStream.value?.initialData?.searchParams ?: return
        val currency = CoreProfileComponent.get().profilePreferences().currency.get().lowercase()
        searchRepository.startSearch(params.copy(additionalData = AdditionalData(currency)))
    }

    override fun openLoginScreen(authProcessor: AuthProcessor) {
        appRouter.openOverlay(AuthFragment.create(REFERRING_SCREEN, AuthPrimaryFeature.DEFAULT))
    }

    override fun openRateUsDialog(config: RateUsConfig) {
        val component = DaggerRateUsFeatureComponent.factory().create(rateUsFeatureDependencies(config))
        appRouter.openOverlay(RateUsDialogFragment.create(component))
    }

    /** No social network is signed in through this build (sign-in is a stand-in). */
    override fun requestLogout(socialNetworkCode: String): Completable = Completable.complete()

    private companion object {
        const val REFERRING_SCREEN = "hotels_profile"
    }
}
