/*
 * Turns the booking screen's navigation requests into calls on the app router and the auth router.
 * Forms, alerts and the fare selector open as overlays over the current screen. The insurances,
 * services and payment steps are pushed as screens on the assisted booking tab, and the ticket
 * details go into a titled modal bottom sheet. Leaving the flow, with or without going to the
 * gate's browser page, finishes the host activity when the router still has one.
 */
package cyvatix.flights.booking.assisted.booking

import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.AssistedBookingTab
import cyvatix.flights.booking.assisted.additionalbaggage.AdditionalBaggageFragment
import cyvatix.flights.booking.assisted.domain.model.BookingStep
import cyvatix.flights.booking.assisted.error.networkerror.NetworkErrorFragment
import cyvatix.flights.booking.assisted.error.pricesoutdated.PricesOutdatedErrorFragment
import cyvatix.flights.booking.assisted.error.ticketunavailable.TicketUnavailableErrorFragment
import cyvatix.flights.booking.assisted.error.unexpectederror.UnexpectedErrorFragment
import cyvatix.flights.booking.assisted.error.unexpectederror.model.UnexpectedErrorModel
import cyvatix.flights.booking.assisted.fareselector.FareSelectorFragment
import cyvatix.flights.booking.assisted.insurance.InsurancesFragment
import cyvatix.flights.booking.assisted.payment.PaymentFragment
import cyvatix.flights.booking.assisted.pricechange.TicketPriceIncreasedFragment
import cyvatix.flights.booking.assisted.services.ServicesFragment
import cyvatix.flights.booking.assisted.passengerform.PassengerFormFragment
import cyvatix.flights.booking.assisted.pricechange.model.TicketPriceChangeModel
import cyvatix.flights.booking.assisted.ticket.TicketFragment
import cyvatix.profile.auth.api.AuthRouter

import com.ixdelia.utils.resources.StringProvider

import ru.cyvatix.repositories.buy.BuyInfo
import ru.cyvatix.screen.browser.BrowserActivity

/**
 * Where the booking screen leads: the passenger form, the fare selector, the ticket's details, the
 * next booking steps, the error and price-change alerts, the gate's own page and out.
 */
class BookingRouter(
    private val appRouter: AppRouter,
    private val authRouter: AuthRouter,
    private val stringProvider: StringProvider,
) {

    /**
     * The index is the passenger's position in the booking params, the same value
     * PassengersGroupItem rows pass on a tap; the form is created for that one passenger.
     */
    fun openPassengerScreen(passengerIndex: Int) {
        appRouter.openOverlay(PassengerFormFragment.create(passengerIndex))
    }

    fun openTicketScreen() {
        // The sheet's title is read from resources through the string provider each time the sheet
        // opens.
        appRouter.openModalBottomSheet(
            fragment = TicketFragment(),
            title = stringProvider.getString(R.string.assisted_booking_title_ticket_info),
        )
    }

    fun openFareSelector() {
        appRouter.openOverlay(FareSelectorFragment.create())
    }

    fun openAdditionalBaggageScreen() {
        appRouter.openOverlay(AdditionalBaggageFragment.create())
    }

    /**
     * Unlike the overlays, the insurances, services and payment steps are opened as full screens
     * on AssistedBookingTab.
     */
    fun openInsurancesScreen() {
        appRouter.openScreen(InsurancesFragment(), AssistedBookingTab)
    }

    fun openServicesScreen() {
        appRouter.openScreen(ServicesFragment.create(), AssistedBookingTab)
    }

    fun openPaymentScreen() {
        appRouter.openScreen(PaymentFragment.create(), AssistedBookingTab)
    }

    fun openTicketPriceIncreasedAlert(model: TicketPriceChangeModel) {
        appRouter.openOverlay(TicketPriceIncreasedFragment.create(model))
    }

    /**
     * The failed booking step is handed to the alert's create factory.
     */
    fun openNetworkErrorAlert(step: BookingStep) {
        appRouter.openOverlay(NetworkErrorFragment.create(step))
    }

    fun openPricesOutdatedAlert(step: BookingStep) {
        appRouter.openOverlay(PricesOutdatedErrorFragment())
    }

    fun openTicketUnavailableErrorAlert(step: BookingStep) {
        appRouter.openOverlay(TicketUnavailableErrorFragment())
    }

    fun openUnexpectedErrorAlert(step: BookingStep) {
        appRouter.openOverlay(UnexpectedErrorFragment.create(UnexpectedErrorModel(step)))
    }

    /**
     * Opens sign-in tagged with the fixed referring screen name declared below.
     */
    fun openLoginScreen() {
        authRouter.openAuthScreen(referringScreen = REFERRING_SCREEN)
    }

    fun redirectToGatePurchasePage(buyInfo: BuyInfo) {
        // Without an attached activity nothing happens: no browser is opened and the booking flow
        // stays open.
        val activity = appRouter.activity ?: return
        BrowserActivity.createPurchaseBrowser(activity, buyInfo)
        // The flow is closed only after the purchase browser has been started with this activity.
        activity.finish()
    }

    fun finishAssistedBooking() {
        // Does nothing when the router holds no activity.
        appRouter.activity?.finish()
    }

    /**
     * Value passed as referringScreen by openLoginScreen.
     */
    private companion object {
        const val REFERRING_SCREEN = "assisted_booking"
    }
}
