/*
 * Shows a multi-choice filter's picker: a list of group and item rows, and a button that states
 * how many hotels pass. The presenter fills the list through bindTo with Initialized models. Taps
 * on item rows go into a relay that the presenter reads through itemClicks. The button leaves
 * through the activity's back handling.
 */
package com.calbelor.ui.screen.filters.widget.multichoice

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.filters.widget.multichoice.item.MultiChoiceItemView
import com.calbelor.ui.utils.kotlin.singleClicks
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import timber.log.Timber

/**
 * A picker of a multi-choice filter: its choices (list `choicesList`), each checked while chosen;
 * "show N hotels" (`showHotelsButton`) says how many hotels pass and goes back to the filters.
 */
abstract class MultiChoicePickerFragment<V : MultiChoiceFilterContract.PickerView, P : MultiChoicePickerPresenter<V>> :
    BaseMvpFragment<V, P, Any>(), MultiChoiceFilterContract.PickerView {

    /**
     * The item delegate pushes its taps into this relay, and itemClicks hands the same relay to
     * the presenter.
     */
    private val itemClicks = PublishRelay.create<MultiChoiceItemView.OnItemClick>()
    /**
     * The list starts empty, so the RecyclerView has a list to show before the first model
     * arrives.
     */
    private val adapter = ListDelegationAdapter<List<Any>>(
        MultiChoiceFilterDelegate.MultiChoiceFilterGroupDelegate(),
        MultiChoiceFilterDelegate.MultiChoiceFilterItemDelegate(itemClicks),
    ).apply { items = emptyList() }

    override fun hasSupportActionBar(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.choicesList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MultiChoicePickerFragment.adapter
        }
        // The subscription lives until destroy, and the activity is null-checked because the
        // fragment may have none.
        view.findViewById<Button>(R.id.showHotelsButton).singleClicks()
            .subscribe({ activity?.onBackPressed() }, Timber::w)
            .keepUntilDestroy()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun bindTo(viewModel: MultiChoiceFilterModel.Initialized) {
        // Each model replaces the whole list and redraws every row, with no diffing.
        adapter.items = viewModel.items
        adapter.notifyDataSetChanged()
        val count = viewModel.filteredHotelsCount.numFilteredHotels
        requireView().findViewById<Button>(R.id.showHotelsButton).apply {
            // A count of 0 gives the no-hotels text. A count of 3 puts the plural string for 3
            // inside the show-hotels format.
            text = if (count == 0) getString(R.string.hl_no_hotels) else getString(
                R.string.hl_show_hotels_format, resources.getQuantityString(R.plurals.hl_hotel_num, count, count)
            )
            // The button works only while at least one hotel passes.
            isEnabled = count > 0
        }
    }

    override fun itemClicks(): Observable<MultiChoiceItemView.OnItemClick> = itemClicks
}
