/*
 * Shows the agencies row: a multi-choice row whose title comes from resources and whose presenter
 * comes from the row's own agencies component.
 */
package com.calbelor.ui.screen.filters.agencies

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.calbelor.core.R
import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterRowView
import cyvatix.common.ui.util.getString

class AgenciesFilterView(context: Context, attrs: AttributeSet) : MultiChoiceFilterRowView(context, attrs) {

    /**
     * createPresenter reads this, so it must be set before the presenter is asked for; create sets
     * it in the block it passes along.
     */
    lateinit var component: AgenciesFilterComponent

    override val title: String
        get() = getString(R.string.hl_filter_agencies)

    override fun createPresenter() = component.presenter()

    companion object {
        // Inflates hl_item_filter_agencies into parent and gives the row its own component over
        // the screen's FiltersComponent.
        fun create(parent: ViewGroup, filtersComponent: FiltersComponent): AgenciesFilterView =
            create(parent, R.layout.hl_item_filter_agencies) {
                component = DaggerAgenciesFilterComponent.factory().create(filtersComponent)
            }
    }
}
