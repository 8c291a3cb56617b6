/*
 * Holds the screen's mutable state and rebuilds view models from it after each change. That state
 * is the picked departure and return dates, the direct-only flag and the last loaded prices.
 * attachView starts the city-name load, subscribes to view actions, binds the selection and then
 * starts the first price load, in that order. Price loads run on the io scheduler and deliver on
 * the main thread, and a new load disposes the previous one, so only the latest response updates
 * state. detachView drops every subscription, so the next attach loads again.
 */
package ru.cyvatix.screen.pricechart

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import cyvatix.common.priceutils.PassengerPriceCalculator
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.screen.pricechart.chart.PriceChartColumnMapper
import ru.cyvatix.screen.pricechart.model.PriceChartParams
import ru.cyvatix.screen.pricechart.statistic.PriceChartStatistics
import ru.cyvatix.screen.pricechart.statistic.SendPriceLoadStatisticsEventUseCase
import ru.cyvatix.screen.pricechart.viewmodel.PriceChartViewAction
import ru.cyvatix.screen.pricechart.viewmodel.PricesViewModel
import ru.cyvatix.screen.pricechart.viewmodel.ScreenViewModel
import ru.cyvatix.screen.pricechart.viewmodel.SelectionViewModel
import ru.cyvatix.utils.PassengerPriceHintFormatter
import ru.cyvatix.utils.PriceUtil

/**
 * Joins the price chart screen to its interactor: the headers, the lowest prices a day around the
 * search's dates (reloaded when the direct-only switch or, for a round trip, the departure day
 * changes), the picked dates with their price, and "search" on the picked dates.
 */
@Suppress("unused", "LongParameterList")
class PriceChartPresenter(
    private val params: PriceChartParams,
    private val interactor: PriceChartInteractor,
    private val router: PriceChartRouter,
    private val statistics: PriceChartStatistics,
    private val priceCalculator: PassengerPriceCalculator,
    private val priceFormatter: PassengerPriceHintFormatter,
    private val columnMapper: PriceChartColumnMapper,
    private val searchParams: SearchParams,
    private val sendPriceLoadStatisticsEvent: SendPriceLoadStatisticsEventUseCase
) : MvpBasePresenter<PriceChartMvpView>() {

    /**
     * Holds the subscriptions tied to one attached view; it is cleared rather than disposed, so
     * the next attach can reuse it.
     */
    private val disposables = CompositeDisposable()
    /**
     * Kept apart from disposables so that a reload can cancel only the request in flight.
     */
    private var pricesDisposable: Disposable? = null

    /**
     * Starts from the search's own dates; after that, only the user's picks change them.
     */
    private var departureDate: LocalDate = interactor.departureDate
    private var returnDate: LocalDate? = interactor.returnDate
    private var onlyDirect = false
    /**
     * Null until the first successful load, and selectedPrice returns null while it is.
     */
    private var prices: PriceChartInteractor.ChartPrices? = null

    override fun attachView(view: PriceChartMvpView) {
        super.attachView(view)
        // A failed city-name lookup is shown as a prices error, and the headers then stay unbound.
        disposables.add(
            interactor.getCityNames()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (origin, destination) ->
                    getView()?.bindScreenView(ScreenViewModel(interactor.isRoundtrip, origin, destination, priceFormatter.getHint()))
                }, { getView()?.bindPricesView(errorOf(it)) })
        )
        // There is no observeOn here, so actions are handled on whatever thread the view emits
        // them.
        disposables.add(view.observeViewActions().subscribe(::onViewAction))
        // Bound before any prices exist, so the selection first shows with no price until a load
        // succeeds.
        bindSelection()
        loadPrices()
    }

    override fun detachView(retainInstance: Boolean) {
        // clear disposes the view-scoped subscriptions but leaves the container usable for the
        // next attachView.
        disposables.clear()
        // Cancels a load in flight so that its callback does not store prices after the view is
        // gone.
        pricesDisposable?.dispose()
        super.detachView(retainInstance)
    }

    /**
     * Each date is compared with the current one first, so picking the same day again causes no
     * reload or rebind.
     */
    private fun onViewAction(action: PriceChartViewAction) {
        when (action) {
            is PriceChartViewAction.DepartureDateSelected -> if (action.date != departureDate) {
                // A round trip keeps its length: the return moves with the departure.
                val duration = tripDuration()
                departureDate = action.date
                returnDate = duration?.let { action.date.plusDays(it) }
                // Return prices are requested for one departure day, so a round trip must reload;
                // one way only needs the departure prices already held.
                if (interactor.isRoundtrip) loadPrices() else bindSelection()
            }
            is PriceChartViewAction.ReturnDateSelected -> if (action.date != returnDate) {
                // No request depends on the return day, so only the selection is rebound. A return
                // before the departure is not rejected here and gives a negative tripDuration.
                returnDate = action.date
                bindSelection()
            }
            PriceChartViewAction.OnlyDirectClicked -> {
                // The flag is part of the server query, so the prices are fetched again.
                onlyDirect = !onlyDirect
                loadPrices()
            }
            PriceChartViewAction.StartSearch -> startSearch()
        }
    }

    private fun startSearch() {
        // Statistics and navigation happen only after the interactor has started the search. A
        // RuntimeException from building or starting it skips both, and the screen stays open with
        // the error shown.
        try {
            interactor.startSearch(departureDate, returnDate)
            statistics.trackSearchStarted(departureDate, returnDate)
            router.openSearching()
        } catch (e: RuntimeException) {
            getView()?.bindSearchError(e)
        }
    }

    private fun loadPrices() {
        // Checked before any request. Identical origin and destination wins over being offline,
        // and either error returns without showing Loading.
        val error = when {
            interactor.hasSameIatas -> PricesViewModel.Error.WrongIatas
            !interactor.isInternetAvailable() -> PricesViewModel.Error.NoConnection
            else -> null
        }
        if (error != null) {
            getView()?.bindPricesView(error)
            return
        }
        getView()?.bindPricesView(PricesViewModel.Loading)
        // Disposing first stops a slower earlier response from overwriting prices for a newer
        // departure day or filter.
        pricesDisposable?.dispose()
        pricesDisposable = interactor.loadPrices(departureDate, onlyDirect)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Stored before binding so that bindSelection below can look up the picked day's
                // price.
                prices = it
                // The event reads the repository's last departure prices, which this load's
                // departure request has just set.
                sendPriceLoadStatisticsEvent()
                getView()?.bindPricesView(dataOf(it))
                // Rebound because the price of the picked dates may differ in the new data.
                bindSelection()
            }, { getView()?.bindPricesView(errorOf(it)) })
    }

    private fun dataOf(prices: PriceChartInteractor.ChartPrices): PricesViewModel.Data {
        // The departure chart covers two calendar months from the first of the departure month;
        // for example, a departure on 15 Mar gives 1 Mar to 30 Apr.
        val departureFrom = departureDate.withDayOfMonth(1)
        // The return chart ends on the last day of the month after the return, or after the
        // departure when there is no return; for example, a return on 20 Apr gives 31 May.
        val returnTo = (returnDate ?: departureDate).plusMonths(1).let { it.withDayOfMonth(it.lengthOfMonth()) }
        return PricesViewModel.Data(
            pricesDeparture = prices.departure,
            departureColumnItems = columnMapper.map(prices.departure, departureFrom, departureFrom.plusMonths(2).minusDays(1)),
            selectedDepartureDate = departureDate,
            pricesReturn = prices.returns,
            returnColumnItems = prices.returns?.let { columnMapper.map(it, departureDate, returnTo) }.orEmpty(),
            selectedReturnDate = returnDate,
            hasDirectPrices = onlyDirect || prices.hasDirectPrices
        )
    }

    /** A server that can't be reached while the device is offline is no connection; the rest is unknown. */
    fun errorOf(throwable: Throwable): PricesViewModel.Error =
        if (!interactor.isInternetAvailable()) PricesViewModel.Error.NoConnection else PricesViewModel.Error.Unknown(throwable)

    /**
     * Rebuilds the whole selection from the current fields each time instead of patching the last
     * one.
     */
    private fun bindSelection() {
        getView()?.bindSelectionView(
            SelectionViewModel(departureDate, returnDate, tripDuration(), onlyDirect, selectedPrice()?.let(::formatPrice))
        )
    }

    /**
     * Counts whole days from departure to return; for example, 1 Jun to 8 Jun gives 7. It is null
     * for one way.
     */
    private fun tripDuration(): Long? = returnDate?.let { ChronoUnit.DAYS.between(departureDate, it) }

    /** The lowest price of the picked trip for one adult: the return day's for a round trip. */
    private fun selectedPrice(): Long? {
        val prices = prices ?: return null
        // A day missing from the map gives null. For a round trip, the return prices belong to the
        // departure day of the last load.
        return if (interactor.isRoundtrip) returnDate?.let { prices.returns?.get(it) } else prices.departure[departureDate]
    }

    /** Children pay 75% of the adult price and infants 10%; shown in total or per passenger as the user chose. */
    private fun formatPrice(adultPrice: Long): String {
        val passengers = interactor.passengers
        // Integer arithmetic truncates each term. For example, an adult price of 1000 with 2
        // adults, 1 child and 1 infant gives 2000 + 750 + 100 = 2850.
        val total = adultPrice * passengers.adults + adultPrice * passengers.children * 3 / 4 + adultPrice * passengers.infants / 10
        return PriceUtil.formatPriceWithCurrency(priceCalculator.calculate(total, passengers))
    }
}
