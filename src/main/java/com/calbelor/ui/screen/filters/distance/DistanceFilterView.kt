/*
 * Renders a distance filter row with a slider, a label tag and a map-target button, and forwards
 * user input to a presenter built from a Dagger component. The presenter pushes view models
 * through bindTo, which switches the whole row between a dimmed, disabled state and an active
 * state. Slider moves leave through two relays: one fires on every change, the other only when the
 * slider is not pressed. The component must be assigned, as create does, before createPresenter
 * runs, because createPresenter reads it.
 */
package com.calbelor.ui.screen.filters.distance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import cyvatix.common.mvp.view.layout.MvpLinearLayout
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getString
import cyvatix.library.view.Slider
import cyvatix.library.view.slider.interpolator.ExponentialInterpolator
import com.calbelor.core.R
import com.calbelor.ui.Toasts
import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.ui.screen.filters.FiltersItemModel
import com.calbelor.ui.utils.kotlin.singleClicks
import com.calbelor.utils.kotlin.getFloatDimension
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import kotlinx.android.synthetic.main.hl_item_filter_distance.view.*

class DistanceFilterView(
    context: Context,
    attrs: AttributeSet,
) : MvpLinearLayout<DistanceFilterContract.View, DistanceFilterPresenter>(context, attrs),
    DistanceFilterContract.View {

    // Assigned in create; reading it before assignment throws
    // UninitializedPropertyAccessException.
    lateinit var component: DistanceFilterComponent

    val notInitializedAlpha: Float =
        context.getFloatDimension(R.dimen.hl_disabled_alpha)
    val initializedAlpha: Float =
        context.getFloatDimension(R.dimen.hl_enabled_alpha)

    // Slider value that counts as "no filter". The tag is activated only while the slider value
    // differs from it, and it is null while the row is not initialized.
    var defaultValue: Float? = null

    // Fed by the slider listener and returned as plain Observables, so subscribers cannot push
    // values into these relays.
    val distanceChangesStream = PublishRelay.create<Double>()
    val distanceTrackingChangesStream = PublishRelay.create<Double>()

    override fun bindTo(model: FiltersItemModel.DistanceFilter) =
        super<DistanceFilterContract.View>.bindTo(model)

    override fun bindTo(model: FiltersItemModel.DistanceFilter, payloads: List<Any>) =
        super<DistanceFilterContract.View>.bindTo(model, payloads)

    override fun createPresenter(): DistanceFilterPresenter =
        component.presenter()

    override fun onFinishInflate() {
        super.onFinishInflate()
        initDistanceSeekBar()
    }

    // Shows a toast for every intercepted touch while disabled, but still returns the superclass
    // result, so it does not block or consume the event itself.
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabled) {
            Toasts.showUncompletedSearchErrorFilters(context)
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun bindTo(viewModel: DistanceFilterViewModel) {
        when (viewModel) {
            is DistanceFilterViewModel.NotInitialized -> bindToNotInitialized(viewModel)
            is DistanceFilterViewModel.Initialized -> bindToInitialized(viewModel)
            is DistanceFilterViewModel.DistanceLabel -> bindDistanceLabel(viewModel)
        }
    }

    fun bindToInitialized(viewModel: DistanceFilterViewModel.Initialized) {
        seekBarContainer.alpha = initializedAlpha
        labelContainer.alpha = initializedAlpha
        selectOnMapButtonContainer.alpha = initializedAlpha

        selectOnMapButtonContainer.isEnabled = true
        targetView.isEnabled = true
        slider.isEnabled = true
        isEnabled = true

        // The range is applied before the value, so the value is set against the new boundaries.
        slider.setBoundary(viewModel.sliderRange.start.toFloat(), viewModel.sliderRange.endInclusive.toFloat())
        slider.value = viewModel.sliderValue.toFloat()

        // A filter that is not enabled treats the slider maximum as its default. For example, with
        // a range up to 50, dragging to 20 activates the tag, and returning to 50 deactivates it
        // again.
        if (!viewModel.isEnabled) {
            defaultValue = slider.valueTo
        }
        filterTag.text = getString(R.string.hl_up_to_num, viewModel.distanceLabel)
        filterTag.isActivated = viewModel.isEnabled
        targetView.text = viewModel.targetTitle
        targetView.setCompoundDrawablesTint(getColor(R.color.hl_accent))
    }

    // Disables every interactive part, including this layout, so onInterceptTouchEvent starts
    // showing the toast. It also clears defaultValue.
    fun bindToNotInitialized(viewModel: DistanceFilterViewModel.NotInitialized) {
        seekBarContainer.alpha = notInitializedAlpha
        labelContainer.alpha = notInitializedAlpha
        selectOnMapButtonContainer.alpha = notInitializedAlpha

        selectOnMapButtonContainer.isEnabled = false
        targetView.isEnabled = false
        slider.isEnabled = false
        isEnabled = false

        defaultValue = null
        filterTag.text = getString(R.string.hl_up_to_num, viewModel.distanceLabel)
        filterTag.isActivated = false
        targetView.text = viewModel.targetTitle
        targetView.setCompoundDrawablesTint(getColor(R.color.hl_text_secondary))
    }

    // Updates only the label text and leaves enabled state, alpha and slider untouched, for
    // frequent updates during tracking.
    fun bindDistanceLabel(viewModel: DistanceFilterViewModel.DistanceLabel) {
        filterTag.text = getString(R.string.hl_up_to_num, viewModel.distanceLabel)
    }

    fun initDistanceSeekBar() {
        // Maps slider position to value through a reversed exponential curve rather than linearly.
        slider.setInterpolator(ExponentialInterpolator.reverse())
        slider.setOnValuesChangedListener(object : Slider.OnValuesChangedListener {
            override fun onValuesChanged(slider: Slider, from: Float, value: Float) {
                // The comparison is between Float and Float?, so a null defaultValue always counts
                // as different.
                filterTag.isActivated = value != defaultValue
                distanceTrackingChangesStream.accept(value.toDouble())
                // Emit the final distance only once the user is no longer dragging
                if (!slider.isPressed) {
                    distanceChangesStream.accept(value.toDouble())
                }
            }
        })
    }

    override fun targetClicks(): Observable<Unit> {
        return targetView.singleClicks()
    }

    override fun distanceChanges(): Observable<Double> {
        return distanceChangesStream
    }

    override fun distanceTrackingChanges(): Observable<Double> {
        return distanceTrackingChangesStream
    }

    override fun filterTagClicks(): Observable<Unit> {
        // The reset listener is installed only when a subscriber subscribes, and it emits Unit for
        // each reset click.
        return Observable.create { emitter ->
            filterTag.setOnResetButtonClickListener { emitter.onNext(Unit) }
        }
    }

    override fun selectOnMapButtonClicks(): Observable<Unit> =
        selectOnMapButtonContainer.singleClicks()

    companion object {

        fun create(
            parent: ViewGroup,
            filtersComponent: FiltersComponent,
        ): DistanceFilterView {
            // attachToRoot is false because the caller adds the view. The cast assumes the
            // layout's root element is a DistanceFilterView.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.hl_item_filter_distance, parent, false)
            return (view as DistanceFilterView).apply {
                component = DaggerDistanceFilterComponent.factory().create(filtersComponent)
            }
        }
    }
}
