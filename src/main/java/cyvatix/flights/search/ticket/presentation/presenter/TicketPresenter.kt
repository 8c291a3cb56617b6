/*
 * Drives the ticket screen of a search. On attach, it makes the opened ticket current if none is,
 * counts the opening once per presenter, and re-renders on every emission of the current ticket or
 * of the search, and once more when a media banner arrives. showTicket rebuilds the whole view
 * state from the current ticket, the search's progress and the subscription's state. Fields carry
 * two one-time checks across renders: the past-date warning and the price bounce. ticketSign
 * starts as the opened ticket and changes when a direct flight is picked; it is the sign checked
 * for loading. Click handlers route elsewhere, launch bookings, or run Rx calls added to the
 * presenter's disposables.
 */
package cyvatix.flights.search.ticket.presentation.presenter

import cyvatix.common.performance.PerformanceTracker
import cyvatix.flights.ads.core.FlightsAdvertisementPlacement
import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParams
import cyvatix.flights.ads.mediabanner.MediaBannerRepository
import cyvatix.flights.search.ticket.domain.TicketInteractor
import cyvatix.flights.search.ticket.domain.model.ItinerarySegment
import cyvatix.flights.search.ticket.domain.model.TicketData
import cyvatix.flights.search.ticket.domain.model.TicketDirectsSchedule
import cyvatix.flights.search.ticket.domain.model.TicketTravelRestrictions.Companion.id
import cyvatix.flights.search.ticket.domain.usecase.IsSearchFinishedUseCase
import cyvatix.flights.search.ticket.domain.usecase.IsTicketHasOffersUseCase
import cyvatix.flights.search.ticket.domain.usecase.IsTicketLoadedUseCase
import cyvatix.flights.search.ticket.domain.usecase.ticket.ChangeCurrentTicketUseCase
import cyvatix.flights.search.ticket.domain.usecase.ticket.GetCurrentTicketUseCase
import cyvatix.flights.search.ticket.domain.usecase.ticket.HasCurrentTicketUseCase
import cyvatix.flights.search.ticket.domain.usecase.ticket.ObserveCurrentTicketUseCase
import cyvatix.flights.search.ticket.features.baggage.domain.TicketBaggageUpsellInteractor
import cyvatix.flights.search.ticket.features.flightinfo.FlightInfoLauncher
import cyvatix.flights.search.ticket.features.purchase.TicketBookingLauncher
import cyvatix.flights.search.ticket.features.purchase.TicketBuyParamsComposer
import cyvatix.flights.search.ticket.features.restrictions.presentation.delegate.RestrictionClickDelegate
import cyvatix.flights.search.ticket.features.schedule.usecase.GetScheduleItemByTicketSignUseCase
import cyvatix.flights.search.ticket.features.subscribe.TicketSubscribeInteractor
import cyvatix.flights.search.ticket.params.TicketInitialParams
import cyvatix.flights.search.ticket.presentation.TicketView
import cyvatix.flights.search.ticket.presentation.TicketViewState
import cyvatix.flights.search.ticket.presentation.TicketViewState.TicketContent.BuyButtonState
import cyvatix.flights.search.ticket.presentation.TicketViewState.TicketContent.SubscriptionState
import cyvatix.flights.search.ticket.presentation.adapter.TicketListenerAdapter
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketBuyItem
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketSegmentLayoverItem
import cyvatix.flights.search.ticket.router.TicketRouter
import cyvatix.shared.travelrestrictions.informerview.RestrictionId
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.threeten.bp.LocalDate
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.screen.agencies.params.ResultsAgenciesInitialParams
import ru.cyvatix.screen.ticket.TicketMailRouter
import ru.cyvatix.screen.ticket.feature.sharing.TicketSharingInteractor
import ru.cyvatix.screen.ticket.statistics.TicketScheduleStatistics
import ru.cyvatix.screen.ticket.statistics.TicketStatisticsInteractor
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.source.DeviceDataProvider
import timber.log.Timber

/**
 * Joins the ticket screen to its ticket: shows the ticket made current (again on each update of
 * its search, or when the user adds baggage or picks another direct flight) with its price as the
 * title and the buy button's states, warns when its date has passed, and handles buy, share,
 * subscribe, agencies, flight info, the direct schedule, faster tickets and travel restrictions.
 */
@Suppress("LongParameterList", "TooManyFunctions", "UnusedPrivateMember")
class TicketPresenter(
    private val initialParams: TicketInitialParams,
    private val changeCurrentTicket: ChangeCurrentTicketUseCase,
    private val observeCurrentTicket: ObserveCurrentTicketUseCase,
    private val getCurrentTicket: GetCurrentTicketUseCase,
    private val hasCurrentTicket: HasCurrentTicketUseCase,
    private val ticketBaggageUpsellInteractor: TicketBaggageUpsellInteractor,
    private val flightInfoLauncher: FlightInfoLauncher,
    private val ticketInteractor: TicketInteractor,
    private val ticketSharingInteractor: TicketSharingInteractor,
    private val ticketBookingLauncher: TicketBookingLauncher,
    private val ticketBuyParamsComposer: TicketBuyParamsComposer,
    private val ticketStatisticsInteractor: TicketStatisticsInteractor,
    private val ticketItemsBuilder: TicketItemsBuilder,
    private val ticketScheduleStatistics: TicketScheduleStatistics,
    private val ticketRouter: TicketRouter,
    private val restrictionClickDelegate: RestrictionClickDelegate,
    private val ticketMailRouter: TicketMailRouter,
    private val deviceDataProvider: DeviceDataProvider,
    private val mediaBannerRepository: MediaBannerRepository,
    private val performanceTracker: PerformanceTracker,
    private val ticketSubscribeInteractor: TicketSubscribeInteractor,
    private val searchDashboard: SearchDashboard,
    private val isTicketLoaded: IsTicketLoadedUseCase,
    private val isTicketHasOffers: IsTicketHasOffersUseCase,
    private val isSearchFinished: IsSearchFinishedUseCase,
    private val getScheduleItemByTicketSign: GetScheduleItemByTicketSignUseCase,
) : BasePresenter<TicketView>(), TicketListenerAdapter {

    /** The ticket shown: the one opened, or the direct flight picked in the schedule. */
    private var ticketSign = initialParams.ticketSign

    /** The price shown last, to bounce the price row when it changes. */
    private var shownPrice: Long? = null
    // Keeps the shows count and the shown statistic to one per presenter, even across re-attaches.
    private var isOpeningTracked = false
    // Limits the past-date warning to the first rendered ticket.
    private var isDateChecked = false
    // True while a subscribe or unsubscribe call runs. It blocks a second tap and makes the button
    // show PENDING.
    private var isSubscriptionPending = false

    /** The ticket details' media banner, once the ad server gives one (none: its slot stays hidden). */
    private var mediaBanner: MediaBannerParams? = null

    override fun attachView(view: TicketView) {
        super.attachView(view)
        // Sets a current ticket only when none is set, so a re-attach does not replace one that is
        // already current.
        if (!hasCurrentTicket()) changeCurrentTicket(ticketSign)
        if (!isOpeningTracked) {
            isOpeningTracked = true
            ticketInteractor.incrementTicketShowsCount()
            ticketStatisticsInteractor.trackTicketShown(initialParams.source.origin)
        }
        // Each update of the ticket, and each step of its search (the buy button waits for it), shows it again.
        Observable.merge(observeCurrentTicket().map { Unit }, searchDashboard.observeSearch().map { Unit })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { showTicket() },
                onError = { error ->
                    Timber.e(error)
                    view.bind(TicketViewState.TicketError)
                },
            )
            .addTo(disposables)
        // The banner is requested only when the dashboard has current search params, and it is
        // requested again on each attach. On success, the banner is kept and the list rebuilt to
        // include it. A failure is only logged, and no banner row is added.
        searchDashboard.currentSearchParams?.let { params ->
            mediaBannerRepository.getBanner(FlightsAdvertisementPlacement.TicketDetailsPlacement, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onSuccess = { mediaBanner = it; showTicket() }, onError = { Timber.w(it) })
                .addTo(disposables)
        }
    }

    override fun detachView() {
        // The shown price is cleared so the first render after a re-attach does not bounce against
        // a price from before.
        shownPrice = null
        super.detachView()
    }

    private fun showTicket() {
        // Renders nothing until the ticket for ticketSign is loaded. Emissions that arrive earlier
        // are dropped, not queued.
        if (!isTicketLoaded(ticketSign)) return
        val ticket = getCurrentTicket()
        val items = ticketItemsBuilder.build(ticketInteractor.isDirectScheduleEnabled, mediaBanner)
        // The buy button gets three facts: whether offers exist (both the use case and a selected
        // offer are required), whether the search still runs, and whether the list has a buy row.
        view.bind(
            TicketViewState.TicketContent(
                ticketItemList = items,
                formattedPrice = ticketItemsBuilder.formatPrice(ticket),
                buyButtonState = BuyButtonState.of(
                    hasOffers = isTicketHasOffers() && ticket.selectedOffer != null,
                    isSearchRunning = !isSearchFinished(),
                    hasBuyRow = items.any { it is TicketBuyItem },
                ),
                subscriptionState = when {
                    // The order decides ties. An unsubscribe in progress shows PENDING even though
                    // isSubscribed is still true.
                    !ticketSubscribeInteractor.isSubscriptionAvailable() -> SubscriptionState.NOT_AVAILABLE
                    isSubscriptionPending -> SubscriptionState.PENDING
                    ticketSubscribeInteractor.isSubscribed() -> SubscriptionState.SUBSCRIBED
                    else -> SubscriptionState.NOT_SUBSCRIBED
                },
                isSharingEnabled = ticketSharingInteractor.isSharingEnabled,
            )
        )
        // Runs on the first rendered ticket only. A ticket picked later from the schedule is not
        // checked here; a booking attempt reports a past date through handleBooking.
        if (!isDateChecked) {
            isDateChecked = true
            if (isDatePassed(ticket)) view.showTicketDatePassedMessage()
        }
        val price = ticket.selectedOffer?.price
        // The price bounces only between two known, different prices. For example, null then 100
        // does not bounce, 100 then 120 does, and 120 then null resets shownPrice, so a following
        // 130 does not bounce either.
        if (shownPrice != null && price != null && price != shownPrice) view.animatePrice()
        shownPrice = price
    }

    /** The ticket's first flight leaves before today. */
    private fun isDatePassed(ticket: TicketData): Boolean {
        // Uses the first flight of the first segment. An empty itinerary, or one with no flight
        // step, counts as not passed.
        val firstFlight = ticket.itinerary.firstOrNull()?.steps
            ?.filterIsInstance<ItinerarySegment.SegmentStep.Flight>()?.firstOrNull() ?: return false
        // Compares dates only, so a flight that left earlier today does not count as passed.
        return firstFlight.departureDateTime.toLocalDate().isBefore(LocalDate.now())
    }

    override fun onBuyClicked() {
        // Unlike the subscription screen, nothing is checked before launching; the launcher's
        // result decides what the user sees.
        handleBooking(ticketBookingLauncher.launch(getCurrentTicket(), initialParams.source.origin))
    }

    override fun onDowngradedOfferBuyButtonClicked(offerCode: String) {
        handleBooking(ticketBookingLauncher.launchGateOffer(getCurrentTicket(), offerCode, initialParams.source.origin))
    }

    private fun handleBooking(result: TicketBookingLauncher.Result) {
        // DATE_PASSED shows the same message as the check on the first render.
        when (result) {
            TicketBookingLauncher.Result.LAUNCHED -> Unit
            TicketBookingLauncher.Result.DATE_PASSED -> view.showTicketDatePassedMessage()
            TicketBookingLauncher.Result.NO_OFFER -> view.showDefaultError()
        }
    }

    fun onShareClicked() {
        // Connectivity is checked before tracking, so offline taps are not counted as shares.
        if (!deviceDataProvider.isInternetAvailable) {
            view.showNoInternetErrorMessage()
            return
        }
        ticketStatisticsInteractor.trackShared()
        ticketSharingInteractor.getTicketUrl(ticketInteractor.sharingInfo)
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

    /**
     * Following the price: not for a business class search (a toast says so); otherwise subscribes
     * to the ticket's price, or unsubscribes when it is followed already. The button waits while
     * the subscriptions server answers, then shows the new state (an error keeps the old one).
     */
    fun onSubscribeClicked() {
        // Computed and tracked before the business class check, so blocked taps are counted too,
        // with the direction the user meant.
        val isSubscribing = !ticketSubscribeInteractor.isSubscribed()
        ticketStatisticsInteractor.trackSubscribeClicked(isSubscribing = isSubscribing)
        if (ticketSubscribeInteractor.isBusinessClass()) {
            view.showSubscriptionNotAvailableForBusinessClassToast()
            return
        }
        // Repeated taps while a call runs are ignored, though they are already tracked.
        if (isSubscriptionPending) return
        isSubscriptionPending = true
        // Renders PENDING before the call starts, so the button changes at once.
        showTicket()
        val action = if (isSubscribing) ticketSubscribeInteractor.subscribe() else ticketSubscribeInteractor.unsubscribe()
        // Both outcomes clear the flag and re-render. Since isSubscribed is read again at that
        // point, a failed call leaves the button as the interactor reports it.
        action
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    isSubscriptionPending = false
                    showTicket()
                },
                onError = { error ->
                    Timber.e(error)
                    isSubscriptionPending = false
                    showTicket()
                    view.showDefaultError()
                },
            )
            .addTo(disposables)
    }

    /** The price row: all the agencies that sell the ticket. */
    override fun onPriceClicked() {
        ticketStatisticsInteractor.trackAgenciesOpened()
        // Opens the agencies for the current ticket, which after a schedule pick is the picked
        // one.
        ticketRouter.openAgencies(
            ResultsAgenciesInitialParams(ticketSign = getCurrentTicket().sign, searchSign = NO_SEARCH_SIGN)
        )
    }

    override fun onBaggageUpsellSwitcherClicked() {
        ticketBaggageUpsellInteractor.toggleBaggage()
    }

    /** Baggage can't be added here: the agencies show which of them sell it with baggage. */
    override fun onBaggageUpsellInfoClicked() = onPriceClicked()

    // Charter taps open the same agencies screen as the price row, including its tracking.
    override fun onCharterClicked() = onPriceClicked()

    override fun onFlightInfoClicked(segmentIndex: Int, flightIndex: Int) {
        // The row's segment and flight indices are passed as given, together with the current
        // ticket's main offer.
        flightInfoLauncher.launch(segmentIndex, flightIndex, getCurrentTicket().mainOffer)
    }

    override fun onUpsaleItemClicked(ticketSign: String) {
        // Opens a new ticket screen with the same source, and this screen's current ticket stays
        // as it is.
        ticketRouter.openTicket(TicketInitialParams(ticketSign, initialParams.source))
    }

    override fun onDirectScheduleFlightClick(
        ticketSign: String,
        type: TicketDirectsSchedule.ScheduleItem.ScheduleItemType,
        position: Int,
    ) {
        // Tracking happens only when the sign is found in the current ticket's schedule.
        // ticketSign is updated before changeCurrentTicket, so the render that the change may
        // trigger checks the new sign's loading.
        getScheduleItemByTicketSign(getCurrentTicket().directsSchedule, ticketSign)
            ?.let { ticketScheduleStatistics.trackFlightClicked(it, position) }
        this.ticketSign = ticketSign
        changeCurrentTicket(ticketSign)
    }

    override fun onDirectScheduleScroll(type: TicketDirectsSchedule.ScheduleItem.ScheduleItemType) {
        // Scrolling is only tracked; it does not change the shown ticket.
        ticketScheduleStatistics.trackScrolled(type)
    }

    override fun onRestrictionClicked(id: RestrictionId) {
        // Only failure needs handling: it is logged and shown as a generic error.
        restrictionClickDelegate.onRestrictionClicked(id.value, getCurrentTicket())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { error ->
                Timber.e(error)
                view.showDefaultError()
            })
            .addTo(disposables)
    }

    /** A layover's travel restrictions line: the route's restrictions, as their informer line does. */
    override fun onLayoverHintClicked(layover: TicketSegmentLayoverItem, hint: TicketSegmentLayoverItem.Hint) {
        // If the ticket has no travel restrictions, or they have no itinerary, the tap does
        // nothing; otherwise every hint opens the route-level restriction.
        val itinerary = getCurrentTicket().travelRestrictions?.itinerary ?: return
        onRestrictionClicked(RestrictionId(itinerary.id))
    }

    /** No visa hints come with the tickets of this build's searches, so no warning row is built. */
    override fun onVisaWarningClicked() = Unit

    private companion object {
        /** The screen is opened with a ticket's sign only; the v1 agencies screen reads no search sign. */
        const val NO_SEARCH_SIGN = ""
    }
}
