/*
 * Subscribes to the about screen's actions on attach. Each LicenseClicked opens a new
 * LicenseFragment as an overlay through the app router. Stream errors are logged as warnings.
 */
package com.calbelor.feature.profile.aboutus

import com.calbelor.feature.profile.license.LicenseFragment
import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.common.navigation.AppRouter
import timber.log.Timber

/** Opens the licence over the about screen when its link is tapped. */
class AboutUsPresenter(private val appRouter: AppRouter) : BasePresenter<AboutUsMvpView>() {

    override fun attachView(view: AboutUsMvpView) {
        super.attachView(view)
        view.observeViewActions().subscribeUntilDetach({ action ->
            when (action) {
                AboutUsMvpView.ViewAction.LicenseClicked -> appRouter.openOverlay(LicenseFragment())
            }
        }, Timber::w)
    }
}
