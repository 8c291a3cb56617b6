/*
 * Drives the flight info screen. On first attach it shows a loading list built from the ticket's
 * flight, then asks the interactor for the planes service data on an IO thread and, on the main
 * thread, replaces the list with the built rows, or with the no-information list on any error. The
 * final list is kept in items, so a later attach shows it again without a new request.
 */
package ru.cyvatix.screen.flightinfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.screen.flightinfo.domain.FlightInfoInteractor
import ru.cyvatix.screen.flightinfo.view.FlightInfoViewItem
import ru.cyvatix.screen.flightinfo.view.builders.FlightInfoViewStateBuilder

/**
 * Shows the flight as the ticket knows it while the planes service is asked, then the rows of its
 * answer, or "no information" when it fails.
 */
class FlightInfoPresenter(
    private val flight: Flight,
    private val tripClass: String,
    private val baggageInfo: BaggageInfo?,
    private val interactor: FlightInfoInteractor,
    private val viewStateBuilder: FlightInfoViewStateBuilder
) : BasePresenter<FlightInfoView>() {

    /**
     * Set only by show. While it is still null, each attach shows loading again and sends a new
     * request.
     */
    private var items: List<FlightInfoViewItem>? = null

    override fun attachView(view: FlightInfoView) {
        super.attachView(view)
        val loaded = items
        if (loaded != null) {
            view.showItems(loaded)
            return
        }
        view.showItems(viewStateBuilder.buildLoading(flight, baggageInfo))
        disposables.add(interactor.loadFlightInfo(flight, tripClass)
            .map { viewStateBuilder.build(flight, baggageInfo, it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { show(it) },
                { show(viewStateBuilder.buildNoInformation(flight, baggageInfo)) }
            ))
    }

    private fun show(items: List<FlightInfoViewItem>) {
        this.items = items
        view.showItems(items)
    }
}
