/*
 * Drives the filters screen from the interactor's filter stream. attachView subscribes, renders
 * each new view state and remembers its found count. Apply is refused while that count is zero;
 * otherwise the interactor applies the filters and, once that completes on the UI thread, the
 * screen goes back. Reset runs the interactor's reset on the calling thread and goes back as well.
 * Both set isApplied, which onClosed checks so that leaving after either one does not undo it.
 */
package cyvatix.flights.search.filters.presentation

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.performance.PerformanceTracker
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import ru.cyvatix.screen.filters.statistics.FiltersStatisticsInteractor

/**
 * Joins the filters screen to [FiltersInteractor]: every change of a filter gives a new list and
 * count; "apply" saves the filtered results once filtering is done and goes back to them; leaving
 * without applying puts the filters back as they were when the screen opened.
 */
internal class FiltersPresenter(
    private val interactor: FiltersContract.Interactor,
    performanceTracker: PerformanceTracker,
    private val router: FiltersRouter,
    filtersStatisticsInteractor: FiltersStatisticsInteractor,
    private val viewStateFactory: FiltersViewStateFactory,
    private val rxSchedulers: RxSchedulers,
) : MvpBasePresenter<FiltersContract.View>(), FiltersContract.Presenter {

    /**
     * Holds the stream, apply and reset subscriptions and is cleared on detach. An apply still
     * pending at that point is dropped, so it neither sets isApplied nor navigates back.
     */
    private val disposables = CompositeDisposable()

    /**
     * Ticket count of the last rendered state. It is -1 until the first state arrives, so apply is
     * not blocked before then.
     */
    private var found = -1

    private var isApplied = false

    override fun attachView(view: FiltersContract.View) {
        super.attachView(view)
        disposables.add(
            interactor.observeFilters()
                .map(viewStateFactory::create)
                .observeOn(rxSchedulers.ui())
                .doOnNext { found = it.found }
                .subscribe(ViewStateRenderer(view), ObserveViewModelErrorLogger)
        )
    }

    override fun detachView(retainInstance: Boolean) {
        disposables.clear()
        super.detachView(retainInstance)
    }

    override fun onApplyClicked() {
        if (found == 0) {
            view?.showInvalidFiltersDialog()
            return
        }
        disposables.add(
            interactor.applyFilters()
                .observeOn(rxSchedulers.ui())
                .subscribe({
                    isApplied = true
                    router.back()
                }, ApplyFiltersErrorLogger)
        )
    }

    override fun onResetClicked() {
        disposables.add(
            Completable.fromAction(interactor::resetFilters)
                .subscribe({
                    isApplied = true
                    router.back()
                }, ResetFiltersErrorLogger)
        )
    }

    override fun onApplyPrevFiltersClicked() {
        interactor.restorePreviousSearchFilters()
    }

    override fun onSortingPickerClicked() = router.openSortingPicker()

    override fun onAgenciesClicked() = router.openAgenciesPicker()

    override fun onAirlinesClicked() = router.openAirlinesPicker()

    override fun onAirportsClicked() = router.openAirportsPicker()

    override fun onAircraftsClicked() = router.openAircraftsPicker()

    override fun onSegmentFiltersClicked(segment: Int) = router.openSegmentFilters(segment)

    /**
     * Called when the screen closes; if neither apply nor reset has completed, the interactor is
     * asked to put back the filters the screen changed.
     */
    override fun onClosed() {
        if (!isApplied) {
            interactor.resetFiltersIfWasNotApplied()
        }
    }
}
