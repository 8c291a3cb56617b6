/*
 * Shows the filters screen and forwards every click to the presenter it gets from a Dagger
 * component built in onCreate. The presenter is attached in onViewCreated and detached in
 * onDestroyView, and setData fills the adapter, the apply button's label and reset's enabled
 * state. When the fragment is removed, onDestroy tells the presenter the screen is closed.
 */
package cyvatix.flights.search.filters.presentation

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.search.filters.di.internal.DaggerTicketFiltersComponent
import cyvatix.flights.search.filters.impl.R
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.ui.dialogs.base.GoofyDialog
import ru.cyvatix.ui.dialogs.results.InvalidFiltersDialog

/**
 * The filters of the search's results: the list of filters, "reset", and "show N tickets", which
 * applies them and goes back to the results.
 */
internal class FiltersFragment : Fragment(R.layout.fragment_ticket_filters), FiltersContract.View, FiltersListAdapter.Callback {

    private lateinit var presenter: FiltersContract.Presenter

    /**
     * Created on first use and kept across view re-creations, with this fragment as the callback
     * for row clicks.
     */
    private val adapter by lazy { FiltersListAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here, before any view exists, because onViewCreated already needs the presenter.
        val component = DaggerTicketFiltersComponent.factory().create(CyvatixDependencies.get(), FragmentModule(this))
        component.inject(this)
        presenter = component.presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rlFiltersList).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        view.findViewById<View>(R.id.applyButton).setOnClickListener { presenter.onApplyClicked() }
        view.findViewById<View>(R.id.btnReset).setOnClickListener { presenter.onResetClicked() }
        // Attached last, after the adapter and click listeners are in place, so any setData that
        // follows finds the list and buttons ready.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // false is passed as Mosby's retainInstance flag.
        presenter.detachView(false)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // isRemoving is false on a configuration change, so rotating the screen does not call
        // onClosed.
        if (isRemoving) presenter.onClosed()
        super.onDestroy()
    }

    override fun setData(viewState: FiltersContract.ViewState) {
        // A state that arrives with no view, as after onDestroyView, is dropped.
        val view = view ?: return
        adapter.items = viewState.items
        // A count of 0 shows the too-strong label in place of a number. A count of 3 passes 3 both
        // to pick the plural form and to fill it in.
        view.findViewById<Button>(R.id.applyButton).text = if (viewState.found == 0) {
            getString(R.string.filters_label_too_strong_no_results)
        } else {
            resources.getQuantityString(R.plurals.filters_show_tickets, viewState.found, viewState.found)
        }
        view.findViewById<View>(R.id.btnReset).isEnabled = viewState.isResetEnabled
    }

    override fun showInvalidFiltersDialog() {
        InvalidFiltersDialog.show(childFragmentManager)
    }

    override fun applyPrevFiltersClicked() = presenter.onApplyPrevFiltersClicked()

    override fun sortingPickerItemClicked() = presenter.onSortingPickerClicked()

    override fun agenciesFilterClicked() = presenter.onAgenciesClicked()

    override fun airlinesFilterClicked() = presenter.onAirlinesClicked()

    override fun airportsFilterClicked() = presenter.onAirportsClicked()

    override fun aircraftsFilterClicked() = presenter.onAircraftsClicked()

    override fun segmentFiltersClicked(segment: Int) = presenter.onSegmentFiltersClicked(segment)

    // The time-of-day buttons set the leg's filter themselves; the list follows the filter.
    override fun departureIntervalSelected(segment: Int, timeOfDay: String?) = Unit

    override fun sightseeingLayoverFilterInfoClicked() =
        showInfo(R.string.sightseeing_filter_info_title, R.string.sightseeing_filter_info_message)

    override fun travelRestrictionsFilterInfoClicked() =
        showInfo(R.string.travel_restrictions_filter_info_title, R.string.travel_restrictions_filter_info_message)

    private fun showInfo(title: Int, message: Int) {
        // Every info dialog shares one tag in the child fragment manager.
        GoofyDialog.create(getString(title), getString(message), getString(R.string.btn_great))
            .show(childFragmentManager, INFO_DIALOG_TAG)
    }

    companion object {
        private const val INFO_DIALOG_TAG = "filters_info"

        fun create(): Fragment = FiltersFragment()
    }
}
