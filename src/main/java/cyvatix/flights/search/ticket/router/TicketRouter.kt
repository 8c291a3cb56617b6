package cyvatix.flights.search.ticket.router

import android.content.ActivityNotFoundException
import android.content.Intent
import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.search.ticket.TicketFragmentFactory
import cyvatix.flights.search.ticket.params.TicketInitialParams
import cyvatix.profile.auth.api.AuthPrimaryFeature
import cyvatix.profile.auth.api.AuthRouter
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.screen.agencies.fragment.AgenciesFragment
import ru.cyvatix.screen.agencies.params.ResultsAgenciesInitialParams
import ru.cyvatix.screen.agencies.params.SubscriptionAgenciesInitialParams
import ru.cyvatix.screen.assisted.AssistedBookingLaunchFragment
import ru.cyvatix.screen.browser.BrowserActivity
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.flightinfo.FlightInfoFragment
import ru.cyvatix.screen.flightinfo.di.FlightInfoComponent
import ru.cyvatix.repositories.buy.BuyInfo
import ru.cyvatix.ui.toast.Toasts
import cyvatix.shared.travelrestrictions.restrictiondetails.RestrictionDetailsFragment

/** Where the ticket screen leads: the agency's site, flight info, all agencies, sign-in, another ticket, sharing. */
class TicketRouter(
    private val appRouter: AppRouter,
    private val activityProvider: BaseActivityProvider,
    private val authRouter: AuthRouter,
    private val ticketFragmentFactory: TicketFragmentFactory,
) {

    /** The purchase browser on the buy link of the offer. */
    fun openPurchaseBrowser(buyInfo: BuyInfo) {
        val activity = activityProvider.activity ?: return
        BrowserActivity.createPurchaseBrowser(activity, buyInfo)
    }

    /** The assisted booking's launch screen, which picks the app's booking or the gate's page. */
    fun openAssistedBooking(initParams: AssistedBookingInitParams) {
        appRouter.openScreen(AssistedBookingLaunchFragment.create(initParams))
    }

    fun openFlightInfo(
        flight: Flight,
        tripClass: String,
        baggageInfo: BaggageInfo?,
        dependencies: FlightInfoComponent.Dependencies,
    ) {
        appRouter.openOverlay(FlightInfoFragment.create(flight, tripClass, baggageInfo, dependencies))
    }

    /** All the ticket's offers, grouped by agency. */
    fun openAgencies(initialParams: ResultsAgenciesInitialParams) {
        appRouter.openScreen(AgenciesFragment.createAgenciesFromResult(initialParams))
    }

    /** Following a price needs an account. */
    fun openSubscriptionAuth() {
        authRouter.openAuthScreen(referringScreen = REFERRING_SCREEN, authPrimaryFeature = AuthPrimaryFeature.SUBSCRIPTION)
    }

    fun openTicket(initialParams: TicketInitialParams) {
        appRouter.openScreen(ticketFragmentFactory.create(initialParams))
    }

    /** A destination's travel restrictions (the restrictions page at [url]), a row each. */
    fun openRestrictionDetails(url: String) {
        appRouter.openScreen(RestrictionDetailsFragment.create(url))
    }

    /** The system's share sheet with [text] (the ticket's link). */
    fun shareTicket(text: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(intent, null))
    }

    fun back() {
        appRouter.back()
    }

    private fun startActivity(intent: Intent) {
        val activity = activityProvider.activity ?: return
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toasts.showUnknownError(activity, e)
        }
    }

    private companion object {
        const val REFERRING_SCREEN = "ticket"
    }

    /** All offers of a subscribed ticket, grouped by agency. */
    fun openSubscriptionAgencies(initialParams: SubscriptionAgenciesInitialParams) {
        appRouter.openScreen(AgenciesFragment.createAgenciesFromSubscriptions(initialParams))
    }
}
