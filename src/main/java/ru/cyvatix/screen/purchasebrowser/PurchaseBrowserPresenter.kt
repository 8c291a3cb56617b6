/*
 * Runs one browser session. setUp stores the launch arguments, and init opens either the developer
 * page or the buy link request. After that, the view's callbacks decide what is shown next: page
 * finished, field check result, button taps and web events. The buy link request is kept in
 * loading, which only the two close callbacks clear. Sharing requests go into the base presenter's
 * disposables. Every address shown passes through GetBuyUrlUseCase first.
 */
package ru.cyvatix.screen.purchasebrowser

import com.ixdelia.utils.AppBuildInfo
import cyvatix.flights.booking.paymentsuccess.api.CheckNewPaymentSuccessEnabledUseCase
import cyvatix.profile.flightsbookinginfo.domain.usecase.SaveFlightsBookingInfoUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.NumberFormat
import java.util.Locale
import ru.cyvatix.BusProvider
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.repositories.buy.BuyRepository
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatisticsInteractor
import ru.cyvatix.screen.purchasebrowser.statistics.model.WebViewRawEvent
import ru.cyvatix.screen.purchasebrowser.usecase.GetBuyUrlUseCase
import ru.cyvatix.screen.ticket.feature.sharing.TicketSharingInteractor
import timber.log.Timber

/**
 * The purchase browser: loads the agency's booking page of the proposal being bought (or, from the
 * developer settings, a given page), shares the ticket, fills in the picked passengers and asks
 * before the user leaves.
 */
class PurchaseBrowserPresenter(
    private val interactor: PurchaseBrowserInteractor,
    private val buyRepository: BuyRepository,
    private val ticketSharingInteractor: TicketSharingInteractor,
    private val router: PurchaseBrowserRouter,
    private val eventBus: BusProvider,
    private val appBuildInfo: AppBuildInfo,
    private val browserStatisticsInteractor: BrowserStatisticsInteractor,
    private val statsPrefsRepository: StatsPrefsRepository,
    private val devSettings: DevSettings,
    private val checkNewPaymentSuccessEnabledUseCase: CheckNewPaymentSuccessEnabledUseCase,
    private val getBuyUrl: GetBuyUrlUseCase,
    private val saveFlightsBookingInfoUseCase: SaveFlightsBookingInfoUseCase
) : BasePresenter<PurchaseBrowserMvpView>() {

    /** Outlives the view: the buy link keeps loading while the retained fragment is recreated. */
    private val loading = CompositeDisposable()
    /**
     * When true, init opens devUrl directly and skips both the price placeholder and the buy link
     * request.
     */
    private var isDevPurchaseUrl = false
    private var devUrl = ""
    /**
     * An empty gateKey means no agency logo is requested.
     */
    private var gateKey = ""
    /**
     * Set on the first finished load, so showWebPage runs once even if the page navigates and
     * finishes loading again.
     */
    private var pageShown = false

    /**
     * Must run before init, which reads these three values; without it init takes the buy link
     * path and shows no logo.
     */
    fun setUp(isDevPurchaseUrl: Boolean, url: String, gateKey: String) {
        this.isDevPurchaseUrl = isDevPurchaseUrl
        this.devUrl = url
        this.gateKey = gateKey
    }

    /**
     * Uses view before any attachment check, so it must be called while a view is attached.
     */
    fun init() {
        if (gateKey.isNotEmpty()) view.loadAgencyLogo(gateKey)
        view.showProgressBar()
        // Developer links skip the placeholder and the request, but still go through the marker
        // step in openPage.
        if (isDevPurchaseUrl) {
            openPage(devUrl)
            return
        }
        // With no buyInfo there is no placeholder, and the interactor's Single then fails with
        // "Nothing to buy", so the error view shows instead.
        buyRepository.buyInfo?.let { view.showGatePlaceholder(formatPrice(it.price)) }
        // The request runs on the io scheduler and answers on the main thread; a result that
        // arrives after the view detached is dropped, not kept for later.
        loading.add(
            interactor.getBuyUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ url -> if (isViewAttached) openPage(url) }, { error ->
                    Timber.e(error)
                    if (isViewAttached) view.showAgencyAdapterServerError()
                })
        )
    }

    private fun openPage(url: String) {
        view.setProgressBarToDeterminate()
        // A link that already has a marker query parameter, or a build whose affiliate marker is
        // empty, is shown unchanged; otherwise marker is appended to the query.
        view.showUrl(getBuyUrl(url))
    }

    /** The page has loaded: it replaces the placeholder, and its passenger fields are looked for. */
    fun progressAnimationFinished() {
        // Can be reached after the view detached, so it returns before touching view.
        if (!isViewAttached) return
        view.hideProgressBar()
        if (!pageShown) {
            pageShown = true
            view.showWebPage()
        }
        // The check runs on every call, not just the first, so a later page with name fields can
        // still bring up the button.
        if (interactor.hasPassengersToFill()) {
            view.checkPageForPassengerFields(PurchaseBrowserInteractor.PASSENGER_FIELDS_SCRIPT)
        }
    }

    fun onCheckPageForPassengerFieldsFinished(result: String) {
        // Only the exact string true shows the button; false, null or any other result leaves it
        // hidden.
        if (result == "true" && isViewAttached) view.showPassengersButton()
    }

    fun fillInfoButtonClicked() {
        // The guard matters because fillPassengersScript calls first(), which throws
        // NoSuchElementException on an empty list.
        if (interactor.hasPassengersToFill()) view.fillPassengersInfo(interactor.fillPassengersScript())
    }

    fun shareTicket() {
        // Returns silently when there is no buy info, no search data, or no proposal with the
        // bought ticket's sign.
        val sharingInfo = interactor.getSharingInfo() ?: return
        // Kept in disposables rather than loading, so the close callbacks do not cancel it;
        // failures are only logged.
        disposables.add(
            ticketSharingInteractor.getTicketUrl(sharingInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(router::shareUrl, Timber::e)
        )
    }

    fun onWebViewEvent(event: WebViewRawEvent) {
        // An event with a null or different name does nothing.
        if (event.name == EVENT_PAYMENT_SUCCESS && isViewAttached) view.showPaymentSuccessful()
    }

    /** Back leaves only after the user confirms it. */
    fun onBackPressed(): Boolean {
        // Returns true on every call; the screen closes only through onExitClick.
        view.showExitConfirmationDialog()
        return true
    }

    fun onExitClick() {
        router.close()
    }

    fun onOverlayClosed() {
        // clear disposes the pending buy link request but leaves loading usable, so a later init
        // can add a new one.
        loading.clear()
    }

    fun onBrowserClosed() {
        // Same effect as onOverlayClosed.
        loading.clear()
    }

    /**
     * Grouped for the default locale, with a space and the ruble sign appended: 12345 in an
     * English locale gives 12,345 followed by the sign.
     */
    private fun formatPrice(price: Long): String =
        NumberFormat.getIntegerInstance(Locale.getDefault()).format(price) + " \u20BD"

    private companion object {
        const val EVENT_PAYMENT_SUCCESS = "payment_success"
    }
}
