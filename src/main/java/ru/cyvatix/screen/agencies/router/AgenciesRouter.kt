package ru.cyvatix.screen.agencies.router

import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import ru.cyvatix.repositories.buy.BuyInfo
import ru.cyvatix.screen.assisted.AssistedBookingLaunchFragment
import ru.cyvatix.screen.browser.BrowserActivity
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.searching.SearchingFragment
import ru.cyvatix.screen.searching.SimpleSearchingFragment
import ru.cyvatix.ui.fragment.BaseMapMvpFragment

/**
 * Where the agencies screen leads: an offer's purchase browser or (an assisted gate's offer) the
 * assisted booking's launch screen, the searching screen of a search started again.
 */
class AgenciesRouter(
    private val activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
) {

    fun openPurchaseBrowser(buyInfo: BuyInfo) {
        val activity = activityProvider.activity ?: return
        BrowserActivity.createPurchaseBrowser(activity, buyInfo)
    }

    /** The assisted booking's launch screen, as the ticket's buy opens it. */
    fun openAssistedBooking(initParams: AssistedBookingInitParams) {
        appRouter.openScreen(AssistedBookingLaunchFragment.create(initParams))
    }

    fun openSearchingScreen() {
        val activity = activityProvider.activity ?: return
        appRouter.openScreen(if (BaseMapMvpFragment.canShowMap(activity)) SearchingFragment() else SimpleSearchingFragment())
    }
}
