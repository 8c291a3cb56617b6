package ru.cyvatix.screen.agencies.presenter

import com.squareup.otto.Subscribe
import io.reactivex.Single
import ru.cyvatix.BusProvider
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.ottoevents.ticket.AgencyItemClickedEvent
import ru.cyvatix.ottoevents.ticket.AgencyOnlyWithBaggageCheckedEvent
import ru.cyvatix.screen.agencies.interactor.AgenciesInteractor
import ru.cyvatix.screen.agencies.provider.AgenciesDataProvider
import ru.cyvatix.screen.agencies.router.AgenciesRouter
import ru.cyvatix.screen.agencies.statistics.AgenciesStatistics
import ru.cyvatix.screen.agencies.view.AgenciesView
import ru.cyvatix.source.DeviceDataProvider
import com.ixdelia.utils.rx.RxSchedulers
import timber.log.Timber

/**
 * Joins the agencies list to the interactor: shows the ticket's offers grouped by agency, narrows
 * them when "only with baggage" is switched (both come over the event bus from the list's rows),
 * and opens an offer's purchase browser (an assisted gate's offer: the assisted booking) on a tap:
 * no internet, a past date or results older than [RESULTS_LIFETIME_MILLIS] are told instead.
 */
class AgenciesPresenter(
    private val interactor: AgenciesInteractor,
    private val router: AgenciesRouter,
    private val deviceDataProvider: DeviceDataProvider,
    private val rxSchedulers: RxSchedulers,
    private val statistics: AgenciesStatistics,
    private val eventBus: BusProvider,
    private val userIdentificationPrefs: UserIdentificationPrefs,
    private val dataProvider: AgenciesDataProvider,
) : BasePresenter<AgenciesView>() {

    private var onlyWithBaggage = false

    override fun attachView(view: AgenciesView) {
        super.attachView(view)
        eventBus.register(this)
        showOffers()
    }

    override fun detachView() {
        eventBus.unregister(this)
        super.detachView()
    }

    @Subscribe
    fun onOnlyWithBaggageChecked(event: AgencyOnlyWithBaggageCheckedEvent) {
        onlyWithBaggage = event.isChecked
        statistics.trackOnlyWithBaggage(event.isChecked)
        showOffers()
    }

    @Subscribe
    fun onAgencyItemClicked(event: AgencyItemClickedEvent) {
        statistics.trackOfferClicked(event.gateKey, event.indexInAgencies, event.itemInAgencyRow)
        when {
            !deviceDataProvider.isInternetAvailable -> view.showNoInternetToast()
            interactor.isTicketDatePassed() -> view.showTicketDatePassedToast()
            isResultsOutdated() -> view.showTicketOutdatedDialog()
            else -> buy(event.gateKey, event.offerKey)
        }
    }

    fun onUpdateSearchClicked() {
        interactor.updateSearch()
        router.openSearchingScreen()
    }

    private fun buy(gateKey: String, offerKey: String) {
        val buyInfo = interactor.createBuyInfo(gateKey, offerKey)
        if (buyInfo == null) {
            view.showUnknownBuyError(IllegalStateException("The offer $offerKey of $gateKey is no longer in the results"))
        } else {
            interactor.createAssistedBookingParams(buyInfo)?.let(router::openAssistedBooking) ?: router.openPurchaseBrowser(buyInfo)
        }
    }

    private fun isResultsOutdated(): Boolean {
        val finishedAt = dataProvider.getSearchFinishedTime() ?: return false
        return System.currentTimeMillis() - finishedAt > RESULTS_LIFETIME_MILLIS
    }

    private fun showOffers() {
        disposables.add(
            Single.fromCallable { interactor.getGroupedByGateViewModel(onlyWithBaggage) }
                .subscribeOn(rxSchedulers.computation())
                .observeOn(rxSchedulers.ui())
                .subscribe({ if (isViewAttached) view.setUpGroupedByGateData(it) }, Timber::e)
        )
    }

    private companion object {
        /** How long found prices are offered for sale (a guess: 15 minutes). */
        const val RESULTS_LIFETIME_MILLIS = 15 * 60 * 1000L
    }
}
