package com.calbelor.ui.screen.filters.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.R
import com.calbelor.core.filters.Sort
import com.calbelor.core.filters.di.CoreFiltersComponent

/**
 * The choice of the current search's sort (phones: from the filters screen's sort row; tablets:
 * from the search screen's sort button), in the bottom sheet: a tap sets the order and closes it.
 */
class SortChoiceFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.hl_fragment_sort_choice, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sort = CoreFiltersComponent.get().filtersRepository().filters?.sort ?: return
        val group = view.findViewById<RadioGroup>(R.id.sortTypes)
        Sort.Type.values().forEach { type ->
            group.addView(RadioButton(requireContext()).apply {
                id = View.generateViewId()
                tag = type
                text = getString(SortItemInteractor.titleOf(type))
                isChecked = type == sort.type
            })
        }
        group.setOnCheckedChangeListener { radioGroup, checkedId ->
            val type = radioGroup.findViewById<View>(checkedId).tag as Sort.Type
            sort.setType(type)
            ApplicationComponent.get().appRouter().closeModalBottomSheet()
        }
    }
}
