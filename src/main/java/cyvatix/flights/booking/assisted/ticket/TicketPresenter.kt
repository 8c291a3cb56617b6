/*
 * Loads the ticket rows when a view attaches and shows them on it.
 */
package cyvatix.flights.booking.assisted.ticket

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import ru.cyvatix.mvp.util.BasePresenter

import timber.log.Timber

/**
 * Shows the ticket's rows that [TicketInteractor] builds.
 */
class TicketPresenter(
    private val interactor: TicketInteractor,
) : BasePresenter<TicketMvpView>() {

    override fun attachView(view: TicketMvpView) {
        super.attachView(view)
        // The interactor's work runs on the io scheduler and the result lands on the main thread.
        // Errors are only logged, so a failure leaves the list as it was.
        interactor.ticketItems()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = view::showTicket,
                onError = { Timber.e(it, "Failed to show the ticket") },
            )
            .addTo(disposables)
    }
}
