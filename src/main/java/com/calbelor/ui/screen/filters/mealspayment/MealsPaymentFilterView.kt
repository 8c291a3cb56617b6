/*
 * Renders the meals-and-payment filter as a group of text toggles with a shimmer placeholder,
 * wired to its presenter through an MVP layout. The factory inflates the view, builds its
 * injection component and gives the shimmer an animator supplied by the caller. The presenter then
 * pushes view models into bindTo and listens to toggleItem for taps. While the model is not
 * ENABLED, the whole layout is disabled and touches raise a toast.
 */
package com.calbelor.ui.screen.filters.mealspayment

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import cyvatix.common.mvp.view.layout.MvpConstraintLayout
import cyvatix.common.ui.widget.shimmer.ShimmerLayout
import com.calbelor.core.R
import com.calbelor.ui.Toasts
import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.ui.screen.filters.widget.toggle.ToggleGroup
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel
import io.reactivex.Observable

class MealsPaymentFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : MvpConstraintLayout<MealsPaymentFilterContract.View, MealsPaymentFilterPresenter>(context, attrs),
    MealsPaymentFilterContract.View {

    /**
     * Read by createPresenter, so it must be assigned first, because reading an unset lateinit
     * throws; create assigns it right after inflation.
     */
    lateinit var component: MealsPaymentFilterComponent

    override fun bindTo(viewModel: MealsPaymentFilterViewModel) {
        val items = viewModel.items
        // Only ENABLED enables the toggles and the layout; LOADING, for example, disables both and
        // turns the shimmer on.
        val isEnabled = viewModel.state == MealsPaymentFilterViewModel.State.ENABLED
        val togglesGroup = findViewById<ToggleGroup>(R.id.togglesGroup)
        // The destructuring takes each item's first three components in order, as id, text and
        // selected flag.
        togglesGroup.setItems(
            items.map { (id, text, isSelected) ->
                ToggleItemModel.TextItem(
                    id,
                    isSelected,
                    isEnabled,
                    text
                )
            }
        )

        val shimmerLayout = findViewById<ShimmerLayout>(R.id.shimmerLayout)
        shimmerLayout.setActive(viewModel.state == MealsPaymentFilterViewModel.State.LOADING)

        setEnabled(isEnabled)
    }

    override fun createPresenter(): MealsPaymentFilterPresenter {
        return component.presenter()
    }

    override fun toggleItem(): Observable<String> {
        return findViewById<ToggleGroup>(R.id.togglesGroup).toggles()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The toast is shown and the default interception still decides, so touches are not
        // consumed here.
        if (!isEnabled) Toasts.showUncompletedSearchErrorFilters(context)
        return super.onInterceptTouchEvent(ev)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            filtersComponent: FiltersComponent,
            shimmerAnimator: ValueAnimator
        ): MealsPaymentFilterView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The layout root must be this class for the cast to succeed; false leaves attaching
            // to the caller.
            return (inflater.inflate(R.layout.hl_item_filter_meals_payment, parent, false) as MealsPaymentFilterView).apply {
                component = DaggerMealsPaymentFilterComponent.factory().create(filtersComponent)
                findViewById<ShimmerLayout>(R.id.shimmerLayout).setValueAnimator(shimmerAnimator)
            }
        }
    }
}
