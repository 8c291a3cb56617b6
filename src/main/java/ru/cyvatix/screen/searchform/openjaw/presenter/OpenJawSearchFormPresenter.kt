/*
 * Sits between OpenJawMvpView and OpenJawSearchFormInteractor. View clicks open pickers through
 * the router, and their answers come back as bus events, received only while the view is attached.
 * The interactor saves each answer, and the new view model it returns is pushed to the view.
 */
package ru.cyvatix.screen.searchform.openjaw.presenter

import android.os.Parcelable
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.squareup.otto.Subscribe
import ru.cyvatix.screen.calendar.events.DatesSelectedEvent
import cyvatix.common.performance.PerformanceTracker
import ru.cyvatix.BusProvider
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.screen.airportselector.autocompleteairport.view.AirportPickerTypeResolver
import ru.cyvatix.screen.airportselector.events.AirportSelectedEvent
import ru.cyvatix.screen.searchform.openjaw.interactor.OpenJawSearchFormInteractor
import ru.cyvatix.screen.searchform.openjaw.view.OpenJawMvpView
import ru.cyvatix.screen.searchform.openjaw.view.OpenJawView
import ru.cyvatix.screen.searchform.openjaw.view.OpenJawViewSavedState
import ru.cyvatix.screen.searchform.passtripclass.PassengersAndTripClassSelectedEvent
import ru.cyvatix.screen.searchform.rootsearchform.interactor.CommonSearchViewInteractor
import ru.cyvatix.screen.searchform.rootsearchform.router.SearchFormRouter
import ru.cyvatix.statistics.AsAppStatistics

/**
 * The open-jaw search form: shows the stored flights, adds and removes flights, takes the places
 * picked on the event bus for a flight (its index is the picker's request code) and starts the
 * search once the validator lets it.
 */
class OpenJawSearchFormPresenter(
    private val interactor: OpenJawSearchFormInteractor,
    private val commonInteractor: CommonSearchViewInteractor,
    private val router: SearchFormRouter,
    private val asAppStatistics: AsAppStatistics,
    @Suppress("unused") private val performanceTracker: PerformanceTracker,
    private val searchSource: SearchSource,
) : MvpBasePresenter<OpenJawMvpView>(), OpenJawView.OpenJawSearchViewListener {

    private val eventBus = BusProvider.getInstance()

    /**
     * super sets the view first, and the bus is registered before the first draw, so picker
     * answers reach the subscribers from then on.
     */
    override fun attachView(view: OpenJawMvpView) {
        super.attachView(view)
        view.setOpenJawSearchViewListener(this)
        eventBus.register(this)
        view.updateView(interactor.loadViewModel())
    }

    override fun detachView(retainInstance: Boolean) {
        // Unregistered before the view is dropped, so no bus event reaches a presenter whose view
        // is gone.
        eventBus.unregister(this)
        super.detachView(retainInstance)
    }

    /** The form lives in the storage, so the view's state carries nothing of the presenter's. */
    fun onSaveInstanceState(state: OpenJawViewSavedState): Parcelable = state

    fun onRestoreInstanceState(@Suppress("UNUSED_PARAMETER") state: OpenJawViewSavedState) {
        view?.updateView(interactor.loadViewModel())
    }

    @Subscribe
    fun onAirportSelected(event: AirportSelectedEvent) {
        // The bus is shared, so answers from other pickers are skipped; only 304 and 305 belong to
        // this form.
        if (event.airportPickerType != PICKER_TYPE_ORIGIN && event.airportPickerType != PICKER_TYPE_DESTINATION) return
        // The request code is the flight index as text, set by the click handlers below, so "2"
        // means the third flight; a null or non-numeric code drops the event.
        val segmentNumber = event.requestCode?.toIntOrNull() ?: return
        val isDestination = AirportPickerTypeResolver.isDestinationType(event.airportPickerType)
        // An index outside the flight list leaves the form unchanged, since the interactor then
        // only rebuilds the view model.
        view?.updateView(interactor.saveSelectedAirport(segmentNumber, event.placeData, isDestination))
    }

    override fun onOpenJawDepartPlaceClicked(segmentNumber: Int) =
        router.openAirportPicker(PICKER_TYPE_ORIGIN, segmentNumber.toString())

    override fun onOpenJawArrivalPlaceClicked(segmentNumber: Int, showAnywhere: Boolean) =
        router.openAirportPicker(PICKER_TYPE_DESTINATION, segmentNumber.toString())

    /**
     * The calendar answers with a DatesSelectedEvent that carries this segment number, read by
     * onDatesSelected.
     */
    override fun onOpenJawDateClicked(segmentNumber: Int) = router.openOpenJawCalendar(segmentNumber)

    override fun onAddOpenJawSegmentClicked() {
        // The interactor caps the form at six flights and still returns the form.
        view?.updateView(interactor.addSegment())
    }

    override fun onRemoveOpenJawSegmentClicked() {
        view?.updateView(interactor.removeSegment())
    }

    override fun onPassengerButtonClicked() {
        // The picker opens with the stored passengers and class; its answer returns on the bus to
        // onPassengersAndTripClassSelected.
        val viewModel = interactor.loadViewModel()
        router.openPassengersAndTripClassPicker(viewModel.passengers, viewModel.tripClass)
    }

    @Subscribe
    fun onDatesSelected(event: DatesSelectedEvent) {
        // A date event without a segment number is dropped, since no flight can be chosen for it.
        val segmentNumber = event.segmentNumber ?: return
        view?.updateView(interactor.saveDate(segmentNumber, event.departDate))
    }

    @Subscribe
    fun onPassengersAndTripClassSelected(event: PassengersAndTripClassSelectedEvent) {
        view?.updateView(interactor.savePassengersAndTripClass(event.passengers, event.tripClass))
    }

    override fun onSearchButtonClicked() {
        val error = interactor.validate()
        // The checks run in order: first the validator's message, then connectivity. Only after
        // both pass does the search start; it is then tracked with the params it started with, and
        // the searching screen opens.
        when {
            error != null -> view?.showErrorToast(error)
            !commonInteractor.isInternetAvailable() -> view?.showNoInternetToast()
            else -> {
                val searchParams = interactor.startSearch(searchSource)
                asAppStatistics.trackSearchStarted(searchParams)
                router.openSearchingScreen(searchParams)
            }
        }
    }

    companion object {
        /** The open-jaw form's picker types; the destination one is what AirportPickerTypeResolver names. */
        const val PICKER_TYPE_ORIGIN = 304
        const val PICKER_TYPE_DESTINATION = 305
    }
}
