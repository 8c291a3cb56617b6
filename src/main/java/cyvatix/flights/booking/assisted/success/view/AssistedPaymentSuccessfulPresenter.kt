/*
 * Drives the hotel promo on the payment-success screen. It fills the promo from the interactor's
 * destination data and, on a search click, turns the flight search params into a hotel search
 * request. Both paths read proposalSign, so it must be set before either method is called. The
 * request runs on the io scheduler and its result comes back on the main thread. Progress is
 * switched off on every outcome, and the subscription is added to disposables.
 */
package cyvatix.flights.booking.assisted.success.view

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.BusProvider
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.ottoevents.browser.OpenHotelSearchEvent
import ru.cyvatix.screen.afterbuy.AfterBuyRouter
import ru.cyvatix.screen.afterbuy.BuyReviewInteractor
import timber.log.Timber

class AssistedPaymentSuccessfulPresenter(
    private val afterBuyInteractor: BuyReviewInteractor,
    private val eventBus: BusProvider,
    private val router: AfterBuyRouter
) : BasePresenter<AssistedPaymentViewInterface>() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; the view
     * assigns it the order id in setUpView.
     */
    lateinit var proposalSign: String

    fun setUpHotelsPromoView() {
        view.setUpHotelsView(
            afterBuyInteractor.getDestinationCityCoordinates(proposalSign),
            afterBuyInteractor.getDestinationCityName(proposalSign)
        )
    }

    fun onHotelsSearchClick() {
        view.showHotelsSearchProgress(true)

        val searchParams = afterBuyInteractor.getSearchParams(proposalSign)
        // The progress shown just above is turned off in this branch before the error is reported.
        if (searchParams == null) {
            view.showHotelsSearchProgress(false)
            view.showHotelsSearchError()
            return
        }

        val destination = searchParams.segments.first().destination
        val departDate = LocalDate.parse(searchParams.segments.first().date, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        // Exactly two segments count as a round trip, so checkout is the last segment's date. Any
        // other count gives a one-night stay: departing on day D returns on D plus 1.
        val returnDate = if (searchParams.segments.size == 2) {
            LocalDate.parse(searchParams.segments.last().date, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        } else {
            departDate.plusDays(1)
        }
        val passengers = searchParams.passengers

        router.requestHotelsSearchParams(destination, departDate, returnDate, passengers)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ hotelsSearchParams ->
                view.showHotelsSearchProgress(false)
                // The hotel search is handed off through the event bus, and only then is this
                // screen left with goBack.
                eventBus.post(OpenHotelSearchEvent(hotelsSearchParams))
                router.goBack()
            }, { error ->
                view.showHotelsSearchProgress(false)
                view.showHotelsSearchError()
                Timber.e(error)
            })
            .addTo(disposables)
    }
}
