/*
 * Shows the vibe filter as an inflated linear layout whose presenter comes from a Dagger-built
 * component. create inflates the layout and then sets component, which createPresenter reads, so
 * component must be assigned before the presenter is requested. bindTo pushes view model items
 * into the toggle group, and toggleItem exposes that group's toggles as a stream of strings.
 */
package com.calbelor.ui.screen.filters.vibe

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import cyvatix.common.mvp.view.layout.MvpLinearLayout
import com.calbelor.core.R
import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.ui.screen.filters.widget.toggle.ToggleGroup
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel
import io.reactivex.Observable

class VibeFilterView(
    context: Context,
    attrs: AttributeSet
) : MvpLinearLayout<VibeFilterContract.View, VibeFilterPresenter>(context, attrs), VibeFilterContract.View {

    lateinit var component: VibeFilterComponent

    override fun createPresenter(): VibeFilterPresenter {
        return component.presenter()
    }

    override fun bindTo(viewModel: VibeFilterViewModel) {
        // Each item destructures as key, name and isUsed, and the third TextItem argument is
        // always passed as true.
        findViewById<ToggleGroup>(R.id.togglesGroup).setItems(viewModel.items.map { (key, name, isUsed) ->
            ToggleItemModel.TextItem(key, isUsed, true, name)
        })
    }

    override fun toggleItem(): Observable<String> {
        return findViewById<ToggleGroup>(R.id.togglesGroup).toggles()
    }

    companion object {

        fun create(parent: ViewGroup, filtersComponent: FiltersComponent): VibeFilterView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The cast throws if the layout's root is not a VibeFilterView.
            return (inflater.inflate(R.layout.hl_item_filter_vibe, parent, false) as VibeFilterView)
                .apply {
                    component = DaggerVibeFilterComponent.factory().create(filtersComponent)
                }
        }
    }
}
