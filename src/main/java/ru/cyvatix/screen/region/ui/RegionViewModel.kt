/*
 * Holds the region screen's state. The full region list is requested at start, and a filtered list
 * is requested for each search text. Each request runs on a computation thread, and its result is
 * paired with the current region and pushed into a BehaviorRelay that the screen reads. Choosing a
 * region that differs from the current one first updates the region and then reruns the last
 * search, and the router closes the screen in every case.
 */
package ru.cyvatix.screen.region.ui

import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.screen.region.domain.model.Region
import ru.cyvatix.screen.region.domain.usecase.GetAvailableRegionsUseCase
import ru.cyvatix.screen.region.domain.usecase.GetCurrentRegionUseCase
import ru.cyvatix.screen.region.domain.usecase.RestartSearchByRegionChangeUseCase
import ru.cyvatix.screen.region.domain.usecase.SearchAvailableRegionsUseCase
import ru.cyvatix.screen.region.domain.usecase.SendRegionChangeEventUseCase
import ru.cyvatix.screen.region.domain.usecase.UpdateRegionUseCase
import ru.cyvatix.search.SearchDashboard
import timber.log.Timber

/**
 * Lists the regions, narrows them by the text searched for, and makes the one chosen the app's
 * region: the search made last is run again in it, and the screen closes.
 */
class RegionViewModel(
    private val getAvailableRegions: GetAvailableRegionsUseCase,
    private val searchAvailableRegions: SearchAvailableRegionsUseCase,
    private val getCurrentRegion: GetCurrentRegionUseCase,
    private val updateRegion: UpdateRegionUseCase,
    private val sendRegionChangeEvent: SendRegionChangeEventUseCase,
    private val restartSearchByRegionChange: RestartSearchByRegionChangeUseCase,
    private val searchDashboard: SearchDashboard,
    private val hotelsSearchInteractor: HotelsSearchInteractor,
    private val regionRouter: RegionRouter,
) : ViewModel() {

    /**
     * A BehaviorRelay replays the latest state to each new subscriber, so a recreated view gets
     * the list at once without a new load.
     */
    private val state = BehaviorRelay.create<RegionViewState>()
    private val disposables = CompositeDisposable()

    /** Sent from a computation thread; the screen moves it to the main thread. */
    val stateObservable: Observable<RegionViewState> = state.hide()

    init {
        show(getAvailableRegions())
    }

    fun onSearchTextChanged(text: String) {
        // Clearing drops the load still pending for the previous text, so a slow older result
        // cannot overwrite the newer one.
        disposables.clear()
        show(searchAvailableRegions(text))
    }

    fun onRegionSelected(region: Region) {
        // Choosing the current region again changes nothing and only closes the screen. Otherwise
        // the region is set before the rerun, so the search restarts after the change.
        if (region != getCurrentRegion()) {
            updateRegion(region)
            restartSearchByRegionChange()
        }
        regionRouter.close()
    }

    private fun show(regions: io.reactivex.Single<List<Region>>) {
        // getCurrentRegion() is read when each result arrives, not when the load starts.
        regions.subscribeOn(Schedulers.computation())
            .subscribe({ state.accept(RegionViewState(getCurrentRegion(), it)) }, Timber::w)
            .addTo(disposables)
    }

    /**
     * dispose(), unlike clear(), is final here because the ViewModel is never used again after
     * onCleared.
     */
    override fun onCleared() {
        disposables.dispose()
    }
}
