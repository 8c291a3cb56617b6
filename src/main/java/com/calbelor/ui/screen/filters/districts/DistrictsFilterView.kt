/*
 * The districts row on the filters screen: the shared multi-choice row with the districts title,
 * and a presenter taken from a component built in create.
 */
package com.calbelor.ui.screen.filters.districts

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.calbelor.core.R
import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterRowView
import cyvatix.common.ui.util.getString

class DistrictsFilterView(context: Context, attrs: AttributeSet) : MultiChoiceFilterRowView(context, attrs) {

    /**
     * Must be set before createPresenter runs, or the lateinit read throws; create sets it in its
     * block.
     */
    lateinit var component: DistrictsFilterComponent

    override val title: String
        get() = getString(R.string.hl_filter_districts)

    override fun createPresenter() = component.presenter()

    companion object {
        fun create(parent: ViewGroup, filtersComponent: FiltersComponent): DistrictsFilterView =
            create(parent, R.layout.hl_item_filter_districts) {
                component = DaggerDistrictsFilterComponent.factory().create(filtersComponent)
            }
    }
}
