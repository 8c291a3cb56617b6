/*
 * Shows the about-us screen as an MVP fragment whose presenter comes from a component kept across
 * configuration changes. The factory stores the component in initialComponent, the delegated
 * component property reads it on first access, and createPresenter asks that component for the
 * presenter. Clicks on the license view are pushed into a relay that is exposed through
 * observeViewActions.
 */
package com.calbelor.feature.profile.aboutus

import android.os.Bundle
import android.view.View
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.nonConfigurationInstance
import com.calbelor.feature.profile.R
import com.calbelor.feature.profile.aboutus.AboutUsMvpView.ViewAction
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.view.TintedTextView
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class AboutUsFragment : BaseMvpFragment<AboutUsMvpView, AboutUsPresenter, Any>(), AboutUsMvpView {

    /**
     * Set only by create, and it must hold a value before component is first read, or the lateinit
     * access throws.
     */
    lateinit var initialComponent: AboutUsComponent

    // Survives configuration changes; the initial component is only read on first access
    val component: AboutUsComponent by nonConfigurationInstance { initialComponent }

    override fun getLayoutId(): Int = R.layout.hl_fragment_about_us

    /**
     * A PublishRelay keeps no buffer and cannot emit errors or complete, so clicks made while
     * nothing subscribes are dropped.
     */
    private val viewActionsStream: PublishRelay<ViewAction> = PublishRelay.create<ViewAction>()

    override fun observeViewActions(): Observable<ViewAction> {
        return viewActionsStream
    }

    override fun createPresenter(): AboutUsPresenter {
        return component.presenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each click on the license view sends LicenseClicked into the relay, reaching whoever
        // subscribed through observeViewActions.
        view.findViewById<TintedTextView>(R.id.licenseView).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                viewActionsStream.accept(AboutUsMvpView.ViewAction.LicenseClicked)
            }
        })
    }

    companion object {
        /**
         * Use this instead of the constructor so that initialComponent is filled before the
         * fragment first reads component.
         */
        fun create(component: AboutUsComponent): AboutUsFragment {
            return AboutUsFragment().apply {
                initialComponent = component
            }
        }
    }
}
