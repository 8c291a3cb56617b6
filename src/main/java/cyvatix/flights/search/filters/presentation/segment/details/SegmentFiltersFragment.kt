/*
 * Shows one leg's filters and hands every user action to the presenter. onCreate builds the Dagger
 * component to get the presenter. onViewCreated wires the list and both buttons, then attaches the
 * view, and onDestroyView detaches it, so view states arrive only while a view exists. Each view
 * state fills the adapter, labels the apply button with the count and enables or disables reset.
 * The leg index is read from the arguments that create stores.
 */
package cyvatix.flights.search.filters.presentation.segment.details

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersContract
import cyvatix.flights.search.filters.presentation.FiltersListAdapter
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.ui.dialogs.results.InvalidFiltersDialog

/**
 * The filters of one leg of an open-jaw search (layout fragment_ticket_filters): the leg's rows,
 * "reset" (the leg's filters) and "show N tickets", which goes back to the filters screen.
 */
internal class SegmentFiltersFragment : Fragment(R.layout.fragment_ticket_filters), SegmentFiltersContract.View,
    FiltersListAdapter.Callback {

    /**
     * Assigned in onCreate, which runs before onViewCreated and onDestroyView, the only places
     * that use it. Reading it earlier throws.
     */
    private lateinit var presenter: SegmentFiltersContract.Presenter

    /**
     * Built once per fragment and passed the fragment as its callback. When the view is recreated,
     * the new RecyclerView gets this same adapter.
     */
    private val adapter by lazy { FiltersListAdapter(this) }

    /**
     * Read from the arguments on every access. requireArguments throws when no arguments were set.
     */
    override val segment: Int
        get() = requireArguments().getInt(ARG_SEGMENT)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each onCreate, including one after the fragment is recreated, builds a new component and
        // takes a new presenter from it. FragmentModule gives the component this fragment.
        presenter = DaggerSegmentFiltersComponent.builder()
            .appComponent(AppComponent.get())
            .fragmentModule(FragmentModule(this))
            .build()
            .presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rlFiltersList).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        view.findViewById<View>(R.id.applyButton).setOnClickListener { presenter.onApplyClicked() }
        view.findViewById<View>(R.id.btnReset).setOnClickListener { presenter.onResetClicked() }
        // Attached last, so the list and buttons are wired before the first view state arrives.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // Detaching clears the presenter's subscription before the view goes away.
        presenter.detachView(false)
        super.onDestroyView()
    }

    override fun setData(viewState: FiltersContract.ViewState) {
        // The call is dropped when there is no view.
        val view = view ?: return
        adapter.items = viewState.items
        // A count of 0 shows the "too strong" label. Any other count picks the plural form and
        // also fills in the number, so found = 3 gives the form for 3 with "3" in it.
        view.findViewById<Button>(R.id.applyButton).text = if (viewState.found == 0) {
            getString(R.string.filters_label_too_strong_no_results)
        } else {
            resources.getQuantityString(R.plurals.filters_show_tickets, viewState.found, viewState.found)
        }
        view.findViewById<View>(R.id.btnReset).isEnabled = viewState.isResetEnabled
    }

    override fun showInvalidFiltersDialog() {
        // Opened through the child fragment manager, so the dialog belongs to this fragment.
        InvalidFiltersDialog.show(childFragmentManager)
    }

    // The leg's screen shows only its time, duration and stop-over rows: the other rows' calls
    // never come.
    override fun applyPrevFiltersClicked() = Unit

    override fun sortingPickerItemClicked() = Unit

    override fun agenciesFilterClicked() = Unit

    override fun airlinesFilterClicked() = Unit

    override fun airportsFilterClicked() = Unit

    override fun aircraftsFilterClicked() = Unit

    override fun segmentFiltersClicked(segment: Int) = Unit

    override fun sightseeingLayoverFilterInfoClicked() = Unit

    override fun travelRestrictionsFilterInfoClicked() = Unit

    // The time-of-day buttons set the leg's filter themselves; the list follows the filter.
    override fun departureIntervalSelected(segment: Int, timeOfDay: String?) = Unit

    companion object {
        private const val ARG_SEGMENT = "segment"

        /**
         * The only place the leg index is put into the arguments read by segment.
         */
        fun create(segment: Int): Fragment = SegmentFiltersFragment().apply { arguments = bundleOf(ARG_SEGMENT to segment) }
    }
}
