package ru.cyvatix.screen.results.presenter

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ru.cyvatix.screen.results.ResultsInteractor
import ru.cyvatix.screen.results.ResultsMvpView
import ru.cyvatix.screen.results.ResultsRouter
import ru.cyvatix.screen.results.SubscriptionManageDelegate
import ru.cyvatix.screen.results.domain.EnableDirectFlightsFilterInteractor
import ru.cyvatix.screen.results.domain.EnableSightseeingFilterInteractor
import timber.log.Timber

/**
 * Joins the results list to the interactor: the view shows each new list, a ticket tap opens the
 * ticket screen, the price alert button subscribes the direction, the "direct flights only" and
 * "sightseeing layovers" tips refilter the results.
 */
abstract class BaseResultsPresenter @Suppress("EXPOSED_PARAMETER_TYPE") constructor(
    private val resultsRouter: ResultsRouter,
    private val resultsInteractor: ResultsInteractor,
    private val enableDirectFlightsFilterInteractor: EnableDirectFlightsFilterInteractor,
    private val enableSightseeingFilterInteractor: EnableSightseeingFilterInteractor,
    private val subscriptionManageDelegate: SubscriptionManageDelegate,
) : MvpBasePresenter<ResultsMvpView>() {

    private val disposables = CompositeDisposable()

    override fun attachView(view: ResultsMvpView) {
        super.attachView(view)
        view.setSubscribeButtonState(subscriptionManageDelegate.buttonState())
        disposables.add(
            resultsInteractor.observeResults()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ items -> getView()?.showResults(items) }, Timber::e)
        )
    }

    override fun detachView(retainInstance: Boolean) {
        disposables.clear()
        super.detachView(retainInstance)
    }

    fun onTicketClicked(sign: String) {
        resultsInteractor.getTicket(sign)?.let(resultsRouter::openTicket)
    }

    fun onFiltersClicked() = resultsRouter.openFilters()

    fun onSubscribeClicked() {
        subscriptionManageDelegate.onSubscribeClicked { getView() }?.let(disposables::add)
    }

    fun onDirectFlightsTipClicked() {
        disposables.add(
            enableDirectFlightsFilterInteractor.enable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ getView()?.scrollToTop() }, Timber::e)
        )
    }

    fun onSightseeingTicketsTipClicked() {
        disposables.add(
            enableSightseeingFilterInteractor.enable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ getView()?.scrollToTop() }, Timber::e)
        )
    }

    /**
     * Reselecting the results' tab scrolls the list up and keeps the results, unless a ticket
     * screen is open over them: then the tab goes back as usual.
     */
    fun onTabReselected(): Boolean {
        if (resultsRouter.isTicketScreenOpened()) return false
        getView()?.scrollToTop()
        return true
    }
}
