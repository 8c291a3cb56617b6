/*
 * Filter row for a reviews-count range, made of a slider, a title and a filter tag that shows the
 * range. View models passed to bindTo either dim and disable the row or enable it and move the
 * slider. Slider changes feed two relays: one gets every reported range, the other only ranges
 * reported while the slider is not pressed. The tag is marked active whenever the slider range
 * differs from the stored default.
 */
package com.calbelor.ui.screen.filters.reviewscount

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import cyvatix.common.mvp.view.layout.MvpLinearLayout
import cyvatix.library.view.FilterTag
import cyvatix.library.view.Slider

import com.calbelor.core.R
import com.calbelor.ui.Toasts
import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.utils.kotlin.format
import com.calbelor.utils.kotlin.getFloatDimension
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable

import kotlin.ranges.ClosedFloatingPointRange

class ReviewsCountFilterView(
    context: Context,
    attrs: AttributeSet
): MvpLinearLayout<ReviewsCountFilterContract.View, ReviewsCountFilterPresenter>(context, attrs),
   ReviewsCountFilterContract.View {

    /**
     * Set only by create; createPresenter reads it, so an instance inflated any other way throws
     * on that read.
     */
    private lateinit var component: ReviewsCountFilterComponent
    // Slider range of an inactive filter; the filter tag is shown active when the slider differs from it
    private var defaultValue: ClosedFloatingPointRange<Double>? = null
    /**
     * Alpha for the slider container, title and tag while no filter data exists; initializedAlpha
     * replaces it.
     */
    private val notInitializedAlpha = context.getFloatDimension(R.dimen.hl_disabled_alpha)
    private val initializedAlpha = context.getFloatDimension(R.dimen.hl_enabled_alpha)
    /**
     * Gets a range only when the slider reports a change while not pressed, so a drag ends with
     * one final value.
     */
    private val sliderRangeChanges = PublishRelay.create<ClosedFloatingPointRange<Double>>()
    /**
     * Gets every range the slider reports, pressed or not.
     */
    private val sliderRangeChangesTracking = PublishRelay.create<ClosedFloatingPointRange<Double>>()

    override fun createPresenter(): ReviewsCountFilterPresenter = component.presenter()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The listener is attached once, after the child views exist, because it looks them up by
        // id.
        initReviewsCountSeekBar()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // A disabled row doesn't consume the touch; it only adds a toast and leaves dispatch to
        // super.
        if (!isEnabled) {
            Toasts.showUncompletedSearchErrorFilters(context)
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun bindTo(viewModel: ReviewsCountFilterViewModel) {
        when (viewModel) {
            is ReviewsCountFilterViewModel.NotInitialized -> bindToNotInitialized(viewModel)
            is ReviewsCountFilterViewModel.FilterModel -> bindToFilterModel(viewModel)
            is ReviewsCountFilterViewModel.TrackingModel -> bindToTrackingModel(viewModel)
        }
    }

    /**
     * Clearing defaultValue to null makes any later slider range compare unequal, so a change
     * marks the tag active.
     */
    fun bindToNotInitialized(viewModel: ReviewsCountFilterViewModel.NotInitialized) {
        findViewById<Slider>(R.id.slider).isEnabled = false
        findViewById<FrameLayout>(R.id.seekBarContainer).alpha = notInitializedAlpha
        findViewById<TextView>(R.id.titleView).alpha = notInitializedAlpha
        findViewById<FilterTag>(R.id.filterTag).alpha = notInitializedAlpha
        bindToTrackingModel(viewModel.trackingModel)
        isEnabled = false
        defaultValue = null
    }

    fun bindToFilterModel(viewModel: ReviewsCountFilterViewModel.FilterModel) {
        with (findViewById<Slider>(R.id.slider)) {
            isEnabled = true
            setValue(
                viewModel.sliderRange.start.toFloat(),
                viewModel.sliderRange.endInclusive.toFloat()
            )
        }
        findViewById<FrameLayout>(R.id.seekBarContainer).alpha = initializedAlpha
        findViewById<TextView>(R.id.titleView).alpha = initializedAlpha
        with (findViewById<FilterTag>(R.id.filterTag)) {
            alpha = initializedAlpha
            isActivated = viewModel.isEnabled
        }
        bindToTrackingModel(viewModel.trackingModel)
        isEnabled = true
        // Only inactive models refresh defaultValue: bound inactive at 0..500 then active at
        // 50..500, moving back to 0..500 deactivates the tag.
        if (!viewModel.isEnabled) {
            defaultValue = viewModel.sliderRange
        }
    }

    fun bindToTrackingModel(viewModel: ReviewsCountFilterViewModel.TrackingModel) {
        // Start and end are truncated by toInt and joined by an en dash between non-breaking
        // spaces; 10.9..250.0 shows the formatted 10 and 250.
        findViewById<FilterTag>(R.id.filterTag).text = with(viewModel.reviewsCountRange) {
            "${start.toInt().format()}\u00a0\u2013\u00a0${endInclusive.toInt().format()}"
        }
    }

    fun initReviewsCountSeekBar() {
        // Each reported change recomputes the tag state and always feeds the tracking relay, so
        // both relays can receive the same range.
        findViewById<Slider>(R.id.slider).setOnValuesChangedListener { slider, from, to ->
            val range = from.toDouble()..to.toDouble()
            findViewById<FilterTag>(R.id.filterTag).isActivated = range != defaultValue
            sliderRangeChangesTracking.accept(range)
            // The final range is emitted only once the slider is released
            if (!slider.isPressed) {
                sliderRangeChanges.accept(range)
            }
        }
    }

    override fun sliderRangeChanges(): Observable<ClosedFloatingPointRange<Double>> = sliderRangeChanges

    override fun sliderRangeChangesTracking(): Observable<ClosedFloatingPointRange<Double>> = sliderRangeChangesTracking

    /**
     * Each subscriber installs its own reset-button listener; the stream emits Unit per click and
     * never completes.
     */
    override fun filterTagClicks(): Observable<Unit> = Observable.create { emitter ->
        findViewById<FilterTag>(R.id.filterTag).setOnResetButtonClickListener { emitter.onNext(Unit) }
    }

    companion object {
        fun create(parent: ViewGroup, filtersComponent: FiltersComponent): ReviewsCountFilterView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The layout root must be a ReviewsCountFilterView or the cast throws; attachToRoot
            // false leaves adding it to the parent to the caller.
            return (inflater.inflate(R.layout.hl_item_filter_reviews_count, parent, false) as ReviewsCountFilterView).also {
                it.component = DaggerReviewsCountFilterComponent.factory().create(filtersComponent)
            }
        }
    }
}
