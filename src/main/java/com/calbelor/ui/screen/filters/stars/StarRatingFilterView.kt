/*
 * Renders the star rating filter as a group of toggles built from the view model's rating and flag
 * pairs and reports toggles back as Ints. The companion factory inflates the layout and builds the
 * Dagger component, which must exist before the presenter is created. When the state is not
 * ENABLED, the whole view is disabled and touches show an uncompleted-search toast.
 */
package com.calbelor.ui.screen.filters.stars

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import cyvatix.common.mvp.view.layout.MvpConstraintLayout
import com.calbelor.core.R
import com.calbelor.ui.Toasts
import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel
import io.reactivex.Observable
import kotlinx.android.synthetic.main.hl_item_filter_star_rating.view.*

class StarRatingFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : MvpConstraintLayout<StarRatingFilterContract.View, StarRatingFilterPresenter>(
    context, attrs
), StarRatingFilterContract.View {

    lateinit var component: StarRatingFilterComponent

    override fun createPresenter(): StarRatingFilterPresenter = component.presenter()

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabled) {
            Toasts.showUncompletedSearchErrorFilters(context)
        }
        return super.onInterceptTouchEvent(ev)
    }

    // For example, the pair (4, true) with state ENABLED becomes an item labelled "4" with both
    // flags true and rating 4.
    override fun bindTo(viewModel: StarRatingFilterViewModel) {
        val items = viewModel.items.map { (rating, enabled) ->
            ToggleItemModel.StarRatingItem(
                rating.toString(),
                enabled,
                viewModel.state == StarRatingFilterViewModel.State.ENABLED,
                rating
            )
        }
        togglesGroup.setItems(items)
        // This enabled state also decides whether onInterceptTouchEvent shows the toast.
        setEnabled(viewModel.state == StarRatingFilterViewModel.State.ENABLED)
    }

    // Each value from the toggle group is converted to Int, which StarRatingToggleFunction hands
    // on to the interactor.
    override fun toggleItem(): Observable<Int> = togglesGroup.toggles()
        .map { it.toInt() }

    companion object {

        fun create(parent: ViewGroup, filtersComponent: FiltersComponent): StarRatingFilterView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The cast requires the layout root to be a StarRatingFilterView, and the caller adds
            // it to the parent.
            return (inflater.inflate(R.layout.hl_item_filter_star_rating, parent, false) as StarRatingFilterView).apply {
                component = DaggerStarRatingFilterComponent.factory().create(filtersComponent)
            }
        }
    }
}
