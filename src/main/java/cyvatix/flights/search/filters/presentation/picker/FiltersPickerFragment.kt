/*
 * Hosts a list picker. onViewCreated wires the list, "select all" and "apply" to the presenter,
 * and setViewState redraws the title, the select-all box and the rows from one state object.
 * Subclasses only fix the concrete view and presenter types.
 */
package cyvatix.flights.search.filters.presentation.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.search.filters.impl.R
import ru.cyvatix.ui.fragment.BaseMvpFragment

/**
 * The screen of a list picker (layout fragment_filters_sublist_picker): title,
 * "select all", the rows and "apply".
 */
abstract class FiltersPickerFragment<V : FiltersPickerContract.View, P : FiltersPickerPresenter<V>> :
    BaseMvpFragment<V, P>(), FiltersPickerContract.View {

    /**
     * The lambda reads presenter only when a row is clicked, not when the adapter is built.
     */
    private val pickerAdapter = FiltersPickerAdapter { presenter.onItemClicked(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_filters_sublist_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.rvItemsList).run {
            layoutManager = LinearLayoutManager(context)
            adapter = pickerAdapter
        }
        // A click flips the box at once. The presenter then sets all the filters, and setViewState
        // puts the box to the real result.
        view.findViewById<CheckBox>(R.id.checkBox).setOnClickListener { presenter.onSelectAllClicked() }
        view.findViewById<Button>(R.id.btnApply).setOnClickListener { presenter.onApplyClicked() }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setViewState(viewState: FiltersPickerViewState) {
        // Before the layout exists, or after it is gone, the state is dropped.
        val view = view ?: return
        view.findViewById<TextView>(R.id.tvTitle).setText(viewState.titleResId)
        // Setting isChecked from code does not fire the click listener, so this cannot loop back
        // to the presenter.
        view.findViewById<CheckBox>(R.id.checkBox).isChecked = viewState.isAllSelected
        pickerAdapter.items = viewState.items
    }
}
