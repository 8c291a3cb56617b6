/*
 * Drives the subscribed-ticket screen. On attach, it refreshes the stored ticket data on an io
 * thread, at once and again after every update signal, then rebuilds the whole view state on the
 * main thread from the current ticket and TicketItemsBuilder. Two interactor flags decide both the
 * buy button's state and what a buy tap does, checked in the same order: disappeared from results
 * first, then not actual. Click handlers route elsewhere, call launchers, or start Rx calls whose
 * disposables are added to the presenter's disposables.
 */
package cyvatix.flights.search.ticket.presentation.presenter

import cyvatix.common.performance.PerformanceTracker
import cyvatix.flights.search.ticket.domain.SubscriptionTicketInteractor
import cyvatix.flights.search.ticket.domain.model.TicketTravelRestrictions.Companion.id
import cyvatix.flights.search.ticket.domain.usecase.ticket.GetCurrentTicketUseCase
import cyvatix.flights.search.ticket.features.baggage.domain.TicketBaggageUpsellInteractor
import cyvatix.flights.search.ticket.features.flightinfo.FlightInfoLauncher
import cyvatix.flights.search.ticket.features.purchase.TicketBookingLauncher
import cyvatix.flights.search.ticket.features.restrictions.presentation.delegate.RestrictionClickDelegate
import cyvatix.flights.search.ticket.features.subscribe.SubscriptionTicketUpdateInteractor
import cyvatix.flights.search.ticket.params.TicketInitialParams
import cyvatix.flights.search.ticket.presentation.SubscriptionTicketView
import cyvatix.flights.search.ticket.presentation.TicketViewState
import cyvatix.flights.search.ticket.presentation.TicketViewState.TicketContent.BuyButtonState
import cyvatix.flights.search.ticket.presentation.TicketViewState.TicketContent.SubscriptionState
import cyvatix.flights.search.ticket.presentation.adapter.TicketListenerAdapter
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketBuyItem
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketSegmentLayoverItem
import cyvatix.flights.search.ticket.router.TicketRouter
import cyvatix.shared.travelrestrictions.informerview.RestrictionId
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.screen.agencies.params.SubscriptionAgenciesInitialParams
import ru.cyvatix.screen.ticket.TicketMailRouter
import ru.cyvatix.screen.ticket.feature.sharing.TicketSharingInteractor
import ru.cyvatix.screen.ticket.statistics.TicketStatisticsInteractor
import ru.cyvatix.source.DeviceDataProvider
import timber.log.Timber

/**
 * Joins the subscribed ticket's screen to the stored ticket: shows it (again each time the
 * subscriptions' update stores it anew), its buy button waits while the stored ticket is not
 * actual and is off once the ticket disappeared from the results; buy, share, flight info,
 * baggage and travel restrictions as on the ticket screen.
 */
@Suppress("LongParameterList", "UnusedPrivateMember")
class SubscriptionTicketPresenter(
    private val initialParams: TicketInitialParams,
    private val ticketBaggageUpsellInteractor: TicketBaggageUpsellInteractor,
    private val deviceDataProvider: DeviceDataProvider,
    private val flightInfoLauncher: FlightInfoLauncher,
    private val getCurrentTicket: GetCurrentTicketUseCase,
    private val interactor: SubscriptionTicketInteractor,
    private val ticketSharingInteractor: TicketSharingInteractor,
    private val ticketBookingLauncher: TicketBookingLauncher,
    private val ticketItemsBuilder: TicketItemsBuilder,
    private val restrictionClickDelegate: RestrictionClickDelegate,
    private val ticketRouter: TicketRouter,
    private val ticketMailRouter: TicketMailRouter,
    private val performanceTracker: PerformanceTracker,
    private val ticketStatisticsInteractor: TicketStatisticsInteractor,
    private val subscriptionTicketUpdateInteractor: SubscriptionTicketUpdateInteractor,
) : ru.cyvatix.mvp.util.BasePresenter<SubscriptionTicketView>(), TicketListenerAdapter {

    /**
     * concatMapSingle runs the updates one after another, never overlapping, so each showTicket
     * follows a finished updateTicketData. The first error ends the stream: the screen stays in
     * TicketError and gets no further updates until the next attach.
     */
    override fun attachView(view: SubscriptionTicketView) {
        super.attachView(view)
        // The stored ticket is read (and made current) now and again after each of its updates.
        subscriptionTicketUpdateInteractor.observeTicketUpdates()
            .startWith(Unit)
            .concatMapSingle { interactor.updateTicketData().toSingleDefault(Unit) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { showTicket() },
                onError = { error ->
                    Timber.e(error)
                    view.bind(TicketViewState.TicketError)
                },
            )
            .addTo(disposables)
    }

    private fun showTicket() {
        val ticket = getCurrentTicket()
        // The items are built before the state so the buy button can check for a buy row.
        // TicketItemsBuilder adds that row only when the ticket has a selected offer. The direct
        // schedule is always off here, and subscriptionState is always NOT_AVAILABLE.
        val items = ticketItemsBuilder.build(isDirectScheduleEnabled = false)
        view.bind(
            TicketViewState.TicketContent(
                ticketItemList = items,
                formattedPrice = ticketItemsBuilder.formatPrice(ticket),
                buyButtonState = buyButtonState(hasBuyRow = items.any { it is TicketBuyItem }),
                subscriptionState = SubscriptionState.NOT_AVAILABLE,
                isSharingEnabled = ticketSharingInteractor.isSharingEnabled,
            )
        )
    }

    /**
     * The order decides ties. A ticket that has disappeared and is also not actual shows
     * DISAPPEARED; UPDATING shows only for a present but stale ticket.
     */
    private fun buyButtonState(hasBuyRow: Boolean): BuyButtonState = when {
        interactor.isTicketDisappearedFromResults -> BuyButtonState.DISAPPEARED
        !interactor.isTicketActual -> BuyButtonState.UPDATING
        hasBuyRow -> BuyButtonState.STICKY
        else -> BuyButtonState.DEFAULT
    }

    /**
     * This repeats the button's checks in the same order, so a tap while the button waits or is
     * off shows a toast instead of starting a booking.
     */
    override fun onBuyClicked() {
        when {
            interactor.isTicketDisappearedFromResults -> view.showTicketDisappearedFromResultsToast()
            !interactor.isTicketActual -> view.showTicketUpdatingToast()
            else -> handleBooking(ticketBookingLauncher.launch(getCurrentTicket(), initialParams.source.origin))
        }
    }

    override fun onDowngradedOfferBuyButtonClicked(offerCode: String) {
        handleBooking(ticketBookingLauncher.launchGateOffer(getCurrentTicket(), offerCode, initialParams.source.origin))
    }

    private fun handleBooking(result: TicketBookingLauncher.Result) {
        // Every result other than LAUNCHED, whatever its kind, shows the same generic error.
        if (result != TicketBookingLauncher.Result.LAUNCHED) view.showDefaultError()
    }

    /**
     * Connectivity is checked before tracking, so offline taps are not counted as shares. The URL
     * comes from the interactor's sharingInfo, and the share sheet opens on the main thread.
     */
    fun onShareClicked() {
        if (!deviceDataProvider.isInternetAvailable) {
            view.showNoInternetErrorMessage()
            return
        }
        ticketStatisticsInteractor.trackShared()
        ticketSharingInteractor.getTicketUrl(interactor.sharingInfo)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { url -> ticketRouter.shareTicket(url) },
                onError = { error ->
                    Timber.e(error)
                    view.showDefaultError()
                },
            )
            .addTo(disposables)
    }

    /** The price row: the agencies that sold the stored ticket. */
    override fun onPriceClicked() {
        ticketStatisticsInteractor.trackAgenciesOpened()
        // The agencies screen is keyed by the subscription's ticket id together with the current
        // ticket's sign.
        ticketRouter.openSubscriptionAgencies(
            SubscriptionAgenciesInitialParams(interactor.subscriptionTicketId, getCurrentTicket().sign)
        )
    }

    override fun onBaggageUpsellSwitcherClicked() {
        ticketBaggageUpsellInteractor.toggleBaggage()
    }

    /**
     * Baggage info and charter taps open the same agencies screen as the price row, including its
     * tracking.
     */
    override fun onBaggageUpsellInfoClicked() = onPriceClicked()

    override fun onCharterClicked() = onPriceClicked()

    override fun onFlightInfoClicked(segmentIndex: Int, flightIndex: Int) {
        // The row's segment and flight indices are passed as given, together with the current
        // ticket's main offer.
        flightInfoLauncher.launch(segmentIndex, flightIndex, getCurrentTicket().mainOffer)
    }

    override fun onRestrictionClicked(id: RestrictionId) {
        // Only failure needs handling: it is logged and shown as a generic error. Success leaves
        // the view unchanged.
        restrictionClickDelegate.onRestrictionClicked(id.value, getCurrentTicket())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { error ->
                Timber.e(error)
                view.showDefaultError()
            })
            .addTo(disposables)
    }

    override fun onLayoverHintClicked(layover: TicketSegmentLayoverItem, hint: TicketSegmentLayoverItem.Hint) {
        // If the ticket has no travel restrictions, or they have no itinerary, the tap does
        // nothing. Otherwise every layover hint opens the route-level restriction, whichever
        // layover or hint was tapped.
        val itinerary = getCurrentTicket().travelRestrictions?.itinerary ?: return
        onRestrictionClicked(RestrictionId(itinerary.id))
    }

    /**
     * Visa warning taps do nothing on this screen.
     */
    override fun onVisaWarningClicked() = Unit
}
