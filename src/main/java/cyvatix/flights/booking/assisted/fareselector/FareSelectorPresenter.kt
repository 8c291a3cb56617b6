/*
 * Drives the fare selector from two repository streams and handles the view's actions while
 * attached; every subscription is added to the presenter's disposables.
 */
package cyvatix.flights.booking.assisted.fareselector

import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.fareselector.FareSelectorMvpView.Action
import cyvatix.flights.booking.assisted.fareselector.mapper.FareModelMapper
import cyvatix.flights.booking.assisted.fareselector.statistics.FareSelectorStatistics
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import ru.cyvatix.mvp.util.BasePresenter

/**
 * Shows the ticket's fares against the booked one; choosing a fare writes it into the booking
 * params (the booking screen's fare, baggage and services follow them) and goes back.
 */
class FareSelectorPresenter(
    private val initDataRepository: AssistedBookingInitDataRepository,
    private val bookingParamsRepository: BookingParamsRepository,
    private val appRouter: AppRouter,
    private val statistics: FareSelectorStatistics,
) : BasePresenter<FareSelectorMvpView>() {

    override fun attachView(view: FareSelectorMvpView) {
        super.attachView(view)

        // combineLatest waits until both init data and booking params have emitted. It then maps
        // the latest pair to fare models again whenever either changes, for example when
        // selectFare writes a new fare id.
        Observables
            .combineLatest(
                initDataRepository.observeInitData(),
                bookingParamsRepository.observeBookingParams(),
                FareModelMapper::fares,
            )
            .subscribe(view::bind)
            .addTo(disposables)

        view.observeActions()
            .subscribe(::onViewAction)
            .addTo(disposables)
    }

    private fun onViewAction(action: Action) {
        when (action) {
            is Action.FareSelected -> selectFare(action.fareId)
            Action.BackButtonClicked -> appRouter.back()
        }
    }

    /**
     * Returns without navigating if either repository is still empty. Choosing the fare already in
     * the params skips the statistics and the update and just goes back.
     */
    private fun selectFare(fareId: String) {
        val initData = initDataRepository.getInitDataOrNull() ?: return
        val bookingParams = bookingParamsRepository.getBookingParamsOrNull() ?: return

        if (bookingParams.fareId != fareId) {
            // first throws if no tariff has the chosen id or none is flagged selected. initTariff
            // is the fare flagged in init data, not the one in the params, so a second change
            // still reports the starting fare.
            statistics.trackFareChanged(
                tariff = initData.tariffs.first { it.id == fareId },
                initTariff = initData.tariffs.first { it.selected },
            )
            bookingParamsRepository.updateFareId(fareId)
        }
        appRouter.back()
    }
}
