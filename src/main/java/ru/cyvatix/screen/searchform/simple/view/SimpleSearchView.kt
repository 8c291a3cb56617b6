/*
 * A frame layout that inflates the simple search form, binds its three sub-views and forwards
 * their clicks to the presenter. It implements the MVP view, so the presenter renders through
 * updateView after each change. Passenger clicks go to the listener from the constructor, not to
 * the presenter, so the host screen decides what opens. All wiring happens in init, before the
 * layout is attached.
 */
package ru.cyvatix.screen.searchform.simple.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.base.R
import ru.cyvatix.repositories.searching.models.simple.SimpleSearchFormViewModel
import ru.cyvatix.screen.searchform.rootsearchform.di.SearchFormViewComponent
import ru.cyvatix.screen.searchform.rootsearchform.view.PassengersAndTripClassView
import ru.cyvatix.screen.searchform.rootsearchform.view.SearchButton
import ru.cyvatix.screen.searchform.rootsearchform.view.SearchDateViewContainer
import ru.cyvatix.screen.searchform.simple.presenter.SimpleSearchFormPresenter
import ru.cyvatix.ui.toast.Toasts

/**
 * The simple search page: origin and destination with the swap button, the dates, passengers and
 * class, and the search button. [centerAdapterViews] centres the form, as on tablets.
 */
class SimpleSearchView(
    context: Context,
    private val component: SearchFormViewComponent,
    centerAdapterViews: Boolean,
    private val passClickedListener: () -> Unit,
) : MvpFrameLayout<SimpleSearchMvpView, SimpleSearchFormPresenter>(context), SimpleSearchMvpView {

    private val placesView: SimpleSearchPlacesView
    private val datesView: SearchDateViewContainer
    private val passengersView: PassengersAndTripClassView

    /**
     * The layout must be inflated into this frame first, because every findViewById below searches
     * its children and would find nothing without it.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.simple_search_view, this, true)
        if (centerAdapterViews) {
            // Only the content column's gravity changes, so on a wide screen the form sits in the
            // middle and does not stretch to the left edge.
            findViewById<LinearLayout>(R.id.search_form_content).gravity = Gravity.CENTER
        }
        placesView = findViewById(R.id.directions)
        datesView = findViewById(R.id.dates)
        passengersView = findViewById(R.id.passengersView)
        // The presenter is looked up inside each callback, at click time, so these listeners work
        // even though the presenter is created after init.
        placesView.setSimpleSearchPlacesViewListener(object : SimpleSearchPlacesView.SimpleSearchPlacesViewListener {
            override fun onDepartureClicked() = getPresenter().onDepartureClicked()
            override fun onArrivalClicked() = getPresenter().onArrivalClicked()
            override fun onSwitchDirectionsClicked() = getPresenter().onSwitchDirectionsClicked()
        })
        // The date container reports departure, return and removing the return; each one maps to
        // the presenter's date handler with the matching name.
        datesView.listener = object : SearchDateViewContainer.ReturnSearchViewCallback {
            override fun onDepartureClicked() = getPresenter().onDepartDateClicked()
            override fun onRemoveReturnClicked() = getPresenter().onRemoveReturnClicked()
            override fun onReturnClicked() = getPresenter().onReturnDateClicked()
        }
        // Passenger and class clicks skip the presenter and call the host's callback, which the
        // host passed in when it built this view.
        passengersView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) = passClickedListener()
        })
        // The search button goes through the same click listener type as passengers, and a click
        // that gets through asks the presenter to validate and start the search.
        findViewById<SearchButton>(R.id.searchButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) = getPresenter().onSearchClicked()
        })
    }

    /**
     * The presenter comes from the search form's component instead of being built here, so its
     * lifetime and dependencies follow that graph.
     */
    override fun createPresenter(): SimpleSearchFormPresenter = component.simpleSearchFormPresenter

    /**
     * Every call re-renders all three sub-views from the one model, so any partial change on the
     * presenter side still shows the full current state.
     */
    override fun updateView(viewModel: SimpleSearchFormViewModel) {
        placesView.updateView(viewModel.departurePlace, viewModel.arrivalPlace)
        datesView.updateView(viewModel.departDate, viewModel.returnDate, viewModel.returnEnabled)
        passengersView.updateView(viewModel.passengers, viewModel.tripClass)
    }

    override fun animateDirectionChange(departurePlace: PlaceAutocompleteItem, arrivalPlace: PlaceAutocompleteItem) {
        placesView.animateDirectionChange(departurePlace, arrivalPlace)
    }

    override fun showErrorToast(errorMessage: String) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
    }

    override fun showNoInternetToast() {
        Toasts.showNoInternet(context)
    }
}
