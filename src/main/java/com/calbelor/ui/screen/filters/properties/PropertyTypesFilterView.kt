/*
 * Renders the property-type filter: a toggle group of shimmering text-and-icon items plus two
 * exclusion checkboxes, driven by an MVP presenter. The companion create inflates the layout,
 * builds the Dagger component and hands one shimmer animator to both the toggle group and the
 * exclusion shimmer layout. The presenter pushes state in through bindTo and subscribes to the
 * three Observable methods for user input.
 */
package com.calbelor.ui.screen.filters.properties

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import cyvatix.common.mvp.view.layout.MvpConstraintLayout
import com.calbelor.core.R
import com.calbelor.ui.Toasts
import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel.ShimmerableTextIconItem
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel.ToggleState.ENABLED
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel.ToggleState.LOADING
import com.calbelor.utils.kotlin.getFloatDimension
import com.jakewharton.rxbinding3.widget.checkedChanges
import io.reactivex.Observable
import kotlinx.android.synthetic.main.hl_item_filter_property_types.view.*

class PropertyTypesFilterView(
    context: Context,
    attrs: AttributeSet,
) : MvpConstraintLayout<PropertyTypesFilterContract.View, PropertyTypesFilterPresenter>(context, attrs),
    PropertyTypesFilterContract.View {

    // Assigned by create; createPresenter reads it, and reading this lateinit before assignment
    // throws.
    lateinit var component: PropertyTypesFilterComponent

    override fun createPresenter(): PropertyTypesFilterPresenter {
        return component.presenter()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Shows the toast on every intercepted touch while disabled, yet still returns the default
        // result, so the touch is not swallowed here.
        if (!isEnabled) Toasts.showUncompletedSearchErrorFilters(context)
        return super.onInterceptTouchEvent(ev)
    }

    override fun bindTo(viewModel: PropertyTypesFilterViewModel) {
        // Destructures each entry as id, name, icon, checked, state and reorders them into the
        // item constructor's order.
        propertyTypesContainer.setItems(viewModel.propertyTypes.map { (id, name, icon, checked, state) ->
            ShimmerableTextIconItem(id, checked, state, name, icon)
        })

        // Both checkboxes share one alpha: the enabled value only for ENABLED, the disabled value
        // for LOADING or any other state.
        val alpha = when (viewModel.excludePropertiesState) {
            ENABLED -> context.getFloatDimension(R.dimen.hl_enabled_alpha)
            else -> context.getFloatDimension(R.dimen.hl_disabled_alpha)
        }
        excludeDormitoriesCheckBox.apply {
            isChecked = viewModel.excludeDormitories
            isEnabled = viewModel.excludePropertiesState == ENABLED
            this.alpha = alpha
        }
        excludeSoldOutPropertiesCheckBox.apply {
            isChecked = viewModel.excludeSoldOutProperties
            isEnabled = viewModel.excludePropertiesState == ENABLED
            this.alpha = alpha
        }
        // The exclusion shimmer runs only while the exclusion state is LOADING.
        excludeShimmerLayout.setActive(viewModel.excludePropertiesState == LOADING)

        // Enabled if exclusions are ENABLED or any property type is; an empty list with
        // non-ENABLED exclusions leaves the view disabled, so touches trigger the toast.
        this.isEnabled = viewModel.excludePropertiesState == ENABLED || viewModel.propertyTypes.any {
            it.state ==
                ENABLED
        }
    }

    override fun togglePropertyType(): Observable<String> {
        return propertyTypesContainer.toggles()
    }

    override fun toggleExcludeDormitories(): Observable<Boolean> {
        // RxBinding's checkedChanges emits the current value on subscription and also fires when
        // bindTo sets isChecked, not only on taps.
        return excludeDormitoriesCheckBox.checkedChanges()
    }

    override fun toggleExcludeSoldOutProperties(): Observable<Boolean> {
        return excludeSoldOutPropertiesCheckBox.checkedChanges()
    }

    companion object {
        fun create(
            parent: ViewGroup,
            filtersComponent: FiltersComponent,
            shimmerAnimator: ValueAnimator
        ): PropertyTypesFilterView {
            return LayoutInflater.from(parent.context)
                .inflate(R.layout.hl_item_filter_property_types, parent, false)
                .let {
                    // Throws ClassCastException if the layout root is not this class.
                    it as PropertyTypesFilterView
                }.apply {
                    // The component must exist before the presenter is created; one animator keeps
                    // item and exclusion shimmers in step, and the toggle group needs it before
                    // creating delegates.
                    this.component = DaggerPropertyTypesFilterComponent.factory().create(filtersComponent)
                    this.propertyTypesContainer.valueAnimator = shimmerAnimator
                    this.excludeShimmerLayout.setValueAnimator(shimmerAnimator)
                }
        }
    }
}
