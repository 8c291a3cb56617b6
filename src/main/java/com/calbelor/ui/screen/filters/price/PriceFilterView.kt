/*
 * A price range filter widget with a slider, a price chart and a resettable filter tag, driven by
 * a presenter through view models. The presenter pushes state through bindTo, which either
 * disables everything behind a loading shimmer, enables the slider and chart on a given range, or
 * only updates the tag text. Slider moves leave through two relays: every move goes to the
 * tracking stream, and only moves made while the slider is not pressed go to the main stream.
 * defaultValue, set during binding, decides whether the tag looks activated after each move.
 */
package com.calbelor.ui.screen.filters.price

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import cyvatix.common.mvp.view.layout.MvpFrameLayout
import cyvatix.library.view.Slider
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.R
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.core.search.di.CoreSearchComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.ui.Toasts
import com.calbelor.utils.di.CoreUtilsComponent
import com.calbelor.utils.kotlin.getFloatDimension
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import kotlin.ranges.ClosedFloatingPointRange
import kotlinx.android.synthetic.main.hl_item_filter_price.view.*

open class PriceFilterView(
    context: Context,
    attrs: AttributeSet
) : MvpFrameLayout<PriceFilterContract.View, PriceFilterPresenter<PriceFilterContract.View>>(context, attrs),
    PriceFilterContract.View {

    // Receives each ordered slider range produced while the slider is not pressed, and is exposed
    // as priceRangeChanges.
    @JvmField
    val priceRangeChangesStream = PublishRelay.create<ClosedFloatingPointRange<Double>>()
    // Receives every ordered slider range, pressed or not, and is exposed as
    // priceRangeTrackingChanges.
    @JvmField
    val priceRangeChangesTrackingStream = PublishRelay.create<ClosedFloatingPointRange<Double>>()

    // Range the filter tag treats as not set; null until the filter is initialized
    @JvmField
    var defaultValue: ClosedFloatingPointRange<Double>? = null

    // Starts false, so the first bindChartPoints call sets chart data without animation and then
    // switches this on, making later chart updates animate.
    @JvmField
    var animationsEnabled: Boolean = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Wires the slider listener here because the inflated children are only available after
        // inflation finishes.
        initPriceSeekBar()
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // Shows a toast when touched while disabled, yet returns whatever the superclass decides,
        // so interception itself is unchanged.
        if (!isEnabled) Toasts.showUncompletedSearchErrorFilters(context)
        return super.onInterceptTouchEvent(event)
    }

    override fun createPresenter(): PriceFilterPresenter<PriceFilterContract.View> {
        return DaggerPriceFilterComponent.factory().create(
            DaggerPriceFilterDependenciesComponent.factory().create(
                ApplicationComponent.get(),
                CoreProfileComponent.get(),
                CoreUtilsComponent.get(),
                CoreFiltersComponent.get(),
                CalbelorSdkComponent.get(),
                CoreSearchComponent.get()
            )
        ).presenter()
    }

    override fun bindTo(viewModel: PriceFilterViewModel) = when (viewModel) {
        is PriceFilterViewModel.NotInitialized -> bindToNotInitialized(viewModel)
        is PriceFilterViewModel.Initialized -> bindToInitialized(viewModel)
        is PriceFilterViewModel.PriceRangeLabel -> bindToPriceRangeLabel(viewModel)
    }

    fun bindToNotInitialized(viewModel: PriceFilterViewModel.NotInitialized) = with(viewModel) {
        filterTag.setText(priceRangeFormatted)
        filterTag.isActivated = false

        slider.isEnabled = false
        priceChartView.setData(chartPoints)
        // Clears the chart highlight by selecting an empty 0.0..0.0 range.
        priceChartView.setSelection(0.0..0.0)
        priceChartView.isEnabled = false

        shimmerLayout.isActive = isLoading
        shimmerLayout.alpha = this@PriceFilterView.context.getFloatDimension(R.dimen.hl_disabled_alpha)

        // Disabling the whole view makes touches raise the toast in onInterceptTouchEvent, and
        // clearing defaultValue makes any later slider range activate the tag.
        this@PriceFilterView.isEnabled = false
        defaultValue = null
    }

    fun bindToInitialized(viewModel: PriceFilterViewModel.Initialized) = with(viewModel) {
        filterTag.setText(priceRangeFormatted)
        // Inside with, isEnabled is the view model's flag rather than the view's, and it decides
        // whether the tag shows as active.
        filterTag.isActivated = isEnabled

        slider.setValue(sliderRange.start.toFloat(), sliderRange.endInclusive.toFloat())
        slider.isEnabled = true

        bindChartPoints(chartPoints)
        priceChartView.setSelection(sliderRange)
        priceChartView.isEnabled = true

        shimmerLayout.isActive = false
        shimmerLayout.alpha = this@PriceFilterView.context.getFloatDimension(R.dimen.hl_enabled_alpha)

        this@PriceFilterView.isEnabled = true
        // When the filter is not active, the bound range becomes the default, so dragging back to
        // exactly this range deactivates the tag again.
        if (!viewModel.isEnabled) defaultValue = sliderRange
    }

    fun bindToPriceRangeLabel(viewModel: PriceFilterViewModel.PriceRangeLabel) {
        filterTag.setText(viewModel.priceRangeFormatted)
    }

    fun bindChartPoints(chartPoints: List<PointF>) {
        if (animationsEnabled) {
            priceChartView.setDataAnimated(chartPoints)
        } else {
            priceChartView.setData(chartPoints)
            animationsEnabled = true
        }
    }

    fun initPriceSeekBar() {
        slider.setOnValuesChangedListener(object : Slider.OnValuesChangedListener {
            override fun onValuesChanged(slider: Slider, start: Float, end: Float) {
                // Orders the thumb values so the range start never exceeds its end; for example,
                // start 500 and end 200 give 200.0..500.0.
                val selectedValues = start.toDouble().coerceAtMost(end.toDouble())..start.toDouble().coerceAtLeast(end.toDouble())
                priceChartView.setSelection(selectedValues)
                priceRangeChangesTrackingStream.accept(selectedValues)
                // Uses range equality against defaultValue, so while defaultValue is null every
                // range marks the tag as activated.
                filterTag.isActivated = selectedValues != defaultValue
                // Emits on every move that is not made while pressed, so dragging only feeds the
                // tracking stream and the final value after release reaches the presenter. This
                // range is the same ordered selection.
                if (!slider.isPressed) priceRangeChangesStream.accept(selectedValues)
            }
        })
    }

    override fun priceRangeChanges(): Observable<ClosedFloatingPointRange<Double>> {
        return priceRangeChangesStream
    }

    override fun priceRangeTrackingChanges(): Observable<ClosedFloatingPointRange<Double>> {
        return priceRangeChangesTrackingStream
    }

    // Each subscription installs its own reset listener on the tag, replacing any earlier one, and
    // emits Unit per reset click.
    override fun filterTagClicks() = Observable.create<Unit> { emitter ->
        filterTag.setOnResetButtonClickListener { emitter.onNext(Unit) }
    }

    companion object {
        /**
         * Inflates the layout without attaching it to the parent, then hands the shimmer the
         * caller's animator.
         */
        fun create(parent: ViewGroup, shimmerAnimator: ValueAnimator): PriceFilterView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return (inflater.inflate(R.layout.hl_item_filter_price, parent, false) as PriceFilterView).apply {
                shimmerLayout.setValueAnimator(shimmerAnimator)
            }
        }
    }
}
