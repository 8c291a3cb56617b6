package cyvatix.flights.booking.assisted.success

import cyvatix.flights.booking.assisted.success.statistics.PaymentSuccessStatistics
import io.reactivex.rxkotlin.addTo
import ru.cyvatix.mvp.util.BasePresenter

/** Leaves the booking when the user asks to go back to the search results. */
class PaymentSuccessPresenter(
    private val router: PaymentSuccessRouter,
    private val statistics: PaymentSuccessStatistics,
) : BasePresenter<PaymentSuccessMvpView>() {

    override fun attachView(view: PaymentSuccessMvpView) {
        super.attachView(view)
        view.observeBackToSearchResultsClicks()
            .subscribe { router.close() }
            .addTo(disposables)
    }
}
