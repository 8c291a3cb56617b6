/*
 * Loads run on the io scheduler and deliver on the ui one, while a tapped row is converted and
 * stored directly on the caller's thread before the view hears of it. The load in flight is the
 * only state kept between calls.
 */
package ru.cyvatix.screen.history.presenter

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.disposables.Disposable
import ru.cyvatix.screen.history.factory.HistoryItemViewModel
import ru.cyvatix.screen.history.interactor.HistoryInteractor
import ru.cyvatix.screen.history.router.HistoryRouter
import ru.cyvatix.screen.history.statistics.HistoryStatistics
import timber.log.Timber

/**
 * The history page: lists the stored searches each time the page is attached or asked to
 * [loadHistory], and writes a tapped one into the search form.
 */
@Suppress("unused")
class HistoryPresenter(
    private val interactor: HistoryInteractor,
    private val router: HistoryRouter,
    private val statistics: HistoryStatistics,
    private val rxSchedulers: RxSchedulers,
) : MvpBasePresenter<HistoryMvpView>() {

    /**
     * The current load, if any; a new load or a detach disposes it, so a result from an earlier
     * load is dropped rather than shown.
     */
    private var loading: Disposable? = null

    override fun attachView(view: HistoryMvpView) {
        super.attachView(view)
        loadHistory()
    }

    override fun detachView(retainInstance: Boolean) {
        loading?.dispose()
        super.detachView(retainInstance)
    }

    fun loadHistory() {
        // Cancels the previous load first, so two quick reloads cannot show the older list after
        // the newer one.
        loading?.dispose()
        // A failed load is only logged, and the view keeps whatever rows it already shows.
        loading = interactor.loadHistory()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribe(
                { items -> view?.showHistory(items) },
                { error -> Timber.w(error, "Cannot load the search history") }
            )
    }

    fun onHistoryItemClicked(item: HistoryItemViewModel) {
        // Runs synchronously here, not on the io scheduler, so the search is stored before the
        // view is told.
        val searchParams = interactor.fillSearchForm(item)
        view?.showSearchFormFilled(item, searchParams)
    }
}
