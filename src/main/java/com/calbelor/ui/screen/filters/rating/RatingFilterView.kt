/*
 * Shows a rating filter row with a slider, a tag label showing the chosen minimum, and a title,
 * driven by a presenter that this view builds through Dagger. The presenter binds a
 * RatingFilterViewModel: the not-initialized case disables and dims the row, and the initialized
 * case enables it and moves the slider to minRating. Slider moves rewrite the tag text at once,
 * but the value goes into ratingChanges only when the thumb is not pressed. Tag reset clicks reach
 * the presenter through filterTagClicks.
 */
package com.calbelor.ui.screen.filters.rating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import cyvatix.common.mvp.view.layout.MvpFrameLayout
import cyvatix.common.ui.util.getString
import cyvatix.library.view.Slider
import cyvatix.library.view.slider.interpolator.ExponentialInterpolator

import com.calbelor.core.R
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.ui.Toasts
import com.calbelor.utils.di.CoreUtilsComponent
import com.calbelor.utils.kotlin.getFloatDimension
import com.calbelor.utils.kotlin.round
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable

import kotlinx.android.synthetic.main.hl_item_filter_rating.view.*

import java.util.Locale

open class RatingFilterView(context: Context, attrs: AttributeSet) :
    MvpFrameLayout<RatingFilterContract.View, RatingFilterPresenter<RatingFilterContract.View>>(context, attrs),
    RatingFilterContract.View {

    companion object {

        fun create(parent: ViewGroup): RatingFilterView =
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_item_filter_rating, parent, false) as RatingFilterView
    }

    /**
     * Relay behind minRatingChanges holds no value, so a subscriber sees only ratings emitted
     * after it subscribes.
     */
    val ratingChanges: PublishRelay<Int> = PublishRelay.create()

    val notInitializedAlpha: Float = context.getFloatDimension(R.dimen.hl_disabled_alpha)
    val initializedAlpha: Float = context.getFloatDimension(R.dimen.hl_enabled_alpha)

    // Slider value at which the filter counts as not applied
    var defaultValue: Float? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Child views such as slider exist only after inflation, so the interpolator and listener
        // are set here rather than in the constructor.
        initRatingSeekBar()
    }

    override fun bindTo(model: Any) {
        super.bindTo(model)
    }

    override fun bindTo(model: Any, payloads: List<Any>) {
        super.bindTo(model, payloads)
    }

    /**
     * When the row is disabled a toast is shown, but the result of the default handling is still
     * returned unchanged.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (!isEnabled) {
            Toasts.showUncompletedSearchErrorFilters(context)
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun createPresenter(): RatingFilterPresenter<RatingFilterContract.View> {
        return DaggerRatingFilterComponent.factory()
            .create(
                DaggerRatingFilterDependenciesComponent.factory()
                    .create(
                        CoreUtilsComponent.get(),
                        CoreFiltersComponent.get(),
                        CalbelorSdkComponent.get()
                    )
            )
            .presenter()
    }

    override fun bindTo(viewModel: RatingFilterViewModel) = when (viewModel) {
        is RatingFilterViewModel.NotInitialized -> bindToNotInitialized()
        is RatingFilterViewModel.Initialized -> bindToInitialized(viewModel)
    }

    fun bindToNotInitialized() {
        slider.isEnabled = false
        slider.value = 0f
        seekBarContainer.alpha = notInitializedAlpha
        filterTag.isActivated = false
        filterTag.text = getString(R.string.hl_from, formatRating(0))
        filterTag.alpha = notInitializedAlpha
        titleView.alpha = notInitializedAlpha
        isEnabled = false
        // Cleared so that, until the next initialized bind, the tag treats every slider value as
        // differing from the default and stays activated.
        defaultValue = null
    }

    fun bindToInitialized(viewModel: RatingFilterViewModel.Initialized) {
        slider.isEnabled = true
        slider.value = viewModel.minRating.toFloat()
        seekBarContainer.alpha = initializedAlpha
        filterTag.isActivated = viewModel.isEnabled
        filterTag.text = getString(R.string.hl_from, formatRating(viewModel.minRating))
        filterTag.alpha = initializedAlpha
        titleView.alpha = initializedAlpha
        isEnabled = true
        // defaultValue is only set when the filter is off; when it is on, the value left by an
        // earlier bind is kept.
        if (!viewModel.isEnabled) {
            defaultValue = slider.valueTo
        }
    }

    fun initRatingSeekBar() {
        slider.interpolator = ExponentialInterpolator()

        slider.setOnValuesChangedListener(object : Slider.OnValuesChangedListener {

            override fun onValuesChanged(slider: Slider, from: Float, to: Float) {
                // With defaultValue at slider.valueTo the tag is active for any value except the
                // top; with null it is active for every value.
                filterTag.isActivated = to != defaultValue
                filterTag.text = getString(R.string.hl_from, formatRating(to.toInt()))
                // Emit only once the thumb is released
                if (!slider.isPressed) {
                    // toInt truncates, so a slider value of 45.7 is emitted as 45.
                    ratingChanges.accept(to.toInt())
                }
            }
        })
    }

    /**
     * Takes the rating in tenths: 45 becomes 4.5 and prints as 4.5, using the decimal separator of
     * the default locale.
     */
    fun formatRating(value: Int): String =
        String.format(Locale.getDefault(), "%.1f", (value / 10.0).round(1))

    override fun minRatingChanges(): Observable<Int> = ratingChanges

    override fun filterTagClicks(): Observable<Unit> = Observable.create { emitter ->
        filterTag.setOnResetButtonClickListener {
            emitter.onNext(Unit)
        }
    }
}
