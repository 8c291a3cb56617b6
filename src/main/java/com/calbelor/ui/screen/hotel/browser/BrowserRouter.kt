package com.calbelor.ui.screen.hotel.browser

import androidx.fragment.app.FragmentActivity
import cyvatix.common.navigation.AppRouter

/** The browser's navigation; it holds the screen's activity from [onActivityCreated] to [onActivityDestroyed]. */
class BrowserRouter @Suppress("UNUSED_PARAMETER") constructor(
    browserComponent: BrowserComponent,
    appRouter: AppRouter,
) {

    private var activity: FragmentActivity? = null

    fun onActivityCreated(activity: FragmentActivity?) {
        this.activity = activity
    }

    fun onActivityDestroyed() {
        activity = null
    }
}
