/*
 * Connects the simple form's view to its interactor. While a view is attached, it listens on the
 * event bus for places, dates and passenger choices, stores each one through the interactor and
 * shows the returned view model. Taps open pickers through the router, and their results come back
 * as those events. After a place change or a swap, the route's prices are preloaded in the
 * background, and those subscriptions are cleared on detach.
 */
package ru.cyvatix.screen.searchform.simple.presenter

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.squareup.otto.Subscribe
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import io.reactivex.disposables.CompositeDisposable
import cyvatix.common.performance.PerformanceTracker
import ru.cyvatix.BusProvider
import ru.cyvatix.repositories.searching.models.simple.SimpleSearchFormViewModel
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.screen.airportselector.autocompleteairport.view.AirportPickerTypeResolver
import ru.cyvatix.screen.airportselector.events.AirportSelectedEvent
import ru.cyvatix.screen.calendar.events.DatesSelectedEvent
import ru.cyvatix.screen.searchform.passtripclass.PassengersAndTripClassSelectedEvent
import ru.cyvatix.screen.searchform.rootsearchform.interactor.CommonSearchViewInteractor
import ru.cyvatix.screen.searchform.rootsearchform.router.SearchFormRouter
import ru.cyvatix.screen.searchform.simple.interactor.MinPricesInteractor
import ru.cyvatix.screen.searchform.simple.interactor.SimpleSearchFormInteractor
import ru.cyvatix.screen.searchform.simple.view.SimpleSearchMvpView
import ru.cyvatix.statistics.AsAppStatistics
import timber.log.Timber
import java.util.Date

/**
 * The simple search form: shows the stored search, takes the places picked on the event bus,
 * swaps the places, drops the return date and starts the search once the validator lets it.
 */
class SimpleSearchFormPresenter(
    private val router: SearchFormRouter,
    private val interactor: SimpleSearchFormInteractor,
    private val commonInteractor: CommonSearchViewInteractor,
    private val asAppStatistics: AsAppStatistics,
    private val minPricesInteractor: MinPricesInteractor,
    private val performanceTracker: PerformanceTracker,
    private val statsPrefsRepository: StatsPrefsRepository,
    private val eventBus: BusProvider,
) : MvpBasePresenter<SimpleSearchMvpView>() {

    private val disposables = CompositeDisposable()

    override fun attachView(view: SimpleSearchMvpView) {
        super.attachView(view)
        // Registers before drawing the stored form, so events posted after attach are delivered;
        // delivery stops once detachView unregisters.
        eventBus.register(this)
        view.updateView(interactor.loadViewModel())
    }

    override fun detachView(retainInstance: Boolean) {
        eventBus.unregister(this)
        // Clears pending price preloads so they do not outlive the view.
        disposables.clear()
        super.detachView(retainInstance)
    }

    @Subscribe
    fun onAirportSelected(event: AirportSelectedEvent) {
        // The picker type decides which end of the route the place replaces.
        val isDestination = AirportPickerTypeResolver.isDestinationType(event.airportPickerType)
        val viewModel = interactor.saveSelectedAirport(event.placeData, isDestination)
        view?.updateView(viewModel)
        preloadPrices(viewModel)
    }

    @Subscribe
    fun onDatesSelected(event: DatesSelectedEvent) {
        // Dates picked for an open-jaw flight carry a segment number, as openOpenJawCalendar
        // passes one, and are ignored here.
        if (event.segmentNumber != null) return
        view?.updateView(interactor.saveCalendarDates(event.departDate, event.returnDate))
    }

    @Subscribe
    fun onPassengersAndTripClassSelected(event: PassengersAndTripClassSelectedEvent) {
        view?.updateView(interactor.savePassengersAndTripClass(event.passengers, event.tripClass))
    }

    /**
     * The history page stored a past search as the form's; its places are kept by name and the
     * form shows it.
     */
    fun onHistorySearchChosen(origin: PlaceAutocompleteItem, destination: PlaceAutocompleteItem) {
        // The origin's view model is dropped; only the second save's model reflects both places.
        interactor.saveSelectedAirport(origin, isDestination = false)
        val viewModel = interactor.saveSelectedAirport(destination, isDestination = true)
        view?.updateView(viewModel)
        preloadPrices(viewModel)
    }

    fun onDepartureClicked() = router.openAirportPicker(PICKER_TYPE_ORIGIN)

    fun onArrivalClicked() = router.openAirportPicker(PICKER_TYPE_DESTINATION)

    fun onDepartDateClicked() = router.openCalendar(returnDate = false)

    fun onReturnDateClicked() = router.openCalendar(returnDate = true)

    fun onSwitchDirectionsClicked() {
        val viewModel = interactor.switchDirections()
        // A swap animates the two places instead of redrawing the whole form.
        view?.animateDirectionChange(viewModel.departurePlace, viewModel.arrivalPlace)
        preloadPrices(viewModel)
    }

    fun onRemoveReturnClicked() {
        view?.updateView(interactor.removeReturnDate())
    }

    fun onSearchClicked() {
        val error = interactor.validate()
        // A rule error is shown first, then a missing connection. Only when both checks pass is
        // the search stored, counted, tracked and opened.
        when {
            error != null -> view?.showErrorToast(error)
            !commonInteractor.isInternetAvailable() -> view?.showNoInternetToast()
            else -> {
                val searchParams = interactor.startSearch()
                statsPrefsRepository.incrementSearchesCount()
                asAppStatistics.trackSearchStarted(searchParams)
                router.openSearchingScreen(searchParams)
            }
        }
    }

    /** Once both places are chosen, the calendar's prices of the route are fetched ahead. */
    private fun preloadPrices(viewModel: SimpleSearchFormViewModel) {
        val origin = viewModel.departurePlace.cityCode
        val destination = viewModel.arrivalPlace.cityCode
        // Needs both city codes; with only an origin picked, for example, nothing is fetched.
        if (origin.isNullOrEmpty() || destination.isNullOrEmpty()) return
        // Date() passes the current moment as the month to preload. Errors are only logged, so a
        // failed preload never reaches the view.
        disposables.add(
            minPricesInteractor.preloadDepartPrices(origin, destination, Date())
                .subscribe({}, { Timber.w(it, "Cannot preload the min prices") })
        )
    }

    companion object {
        /** The simple form's picker types; the destination one is what AirportPickerTypeResolver names. */
        const val PICKER_TYPE_ORIGIN = 300
        const val PICKER_TYPE_DESTINATION = 301
    }
}
