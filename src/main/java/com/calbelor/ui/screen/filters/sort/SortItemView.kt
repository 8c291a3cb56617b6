/*
 * Renders one sort option as a tag whose text, pin icon, shimmer and enabled state come from a
 * two-variant view model, and exposes click streams to its presenter. The companion factory
 * inflates the layout, builds the Dagger component from the filters component and hands the
 * shimmer a shared animator. The component must be set before the MVP base asks for a presenter. A
 * disabled item still passes touches on, but it first shows an uncompleted-search toast.
 */
package com.calbelor.ui.screen.filters.sort

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import cyvatix.common.mvp.view.layout.MvpConstraintLayout
import cyvatix.common.ui.util.getDrawable
import cyvatix.common.ui.widget.shimmer.ShimmerLayout
import com.calbelor.core.R
import com.calbelor.ui.Toasts
import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.utils.kotlin.getFloatDimension
import com.calbelor.ui.utils.kotlin.singleClicks
import io.reactivex.Observable
import kotlinx.android.synthetic.main.hl_item_sort.view.*
import kotlin.LazyThreadSafetyMode

class SortItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : MvpConstraintLayout<SortItemContract.View, SortItemPresenter>(
    context, attrs
), SortItemContract.View {

    /**
     * Lateinit, so reading it before create assigns it throws; createPresenter depends on it.
     */
    lateinit var component: SortItemComponent

    /**
     * NONE skips locking, so the drawable is loaded once, on first use with a pin, and must only
     * be read from one thread.
     */
    private val locationPinIcon by lazy(LazyThreadSafetyMode.NONE) {
        getDrawable(R.drawable.hl_ic_sort_item_location)
    }

    override fun createPresenter(): SortItemPresenter = component.presenter()

    /**
     * The check runs on each event offered for interception, and the event is always passed to the
     * parent class as well.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabled) {
            Toasts.showUncompletedSearchErrorFilters(context)
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * The exhaustive when over the two variants makes a new variant a compile error here.
     */
    override fun bindTo(viewModel: SortItemViewModel): Unit = when (viewModel) {
        is SortItemViewModel.Initialized -> bindToInitialized(viewModel)
        is SortItemViewModel.NotInitialized -> bindToNotInitialized(viewModel)
    }

    fun bindToInitialized(viewModel: SortItemViewModel.Initialized) {
        filterTag.text = viewModel.title
        filterTag.isActivated = viewModel.enabled

        // For example, showLocationPin false passes null, which clears a pin left from an earlier
        // bind.
        val pinIcon = if (viewModel.showLocationPin) locationPinIcon else null
        filterTag.setCompoundDrawablesWithIntrinsicBounds(pinIcon)
        shimmerLayout.isActive = false
        // Full alpha and a stopped shimmer mark the loaded state, and re-enabling the view turns
        // off the toast in onInterceptTouchEvent.
        shimmerLayout.alpha = context.getFloatDimension(R.dimen.hl_enabled_alpha)
        setEnabled(true)
    }

    fun bindToNotInitialized(viewModel: SortItemViewModel.NotInitialized) {
        filterTag.text = viewModel.title
        filterTag.isActivated = false
        // No argument clears any pin, and the tag is never activated while not initialized.
        filterTag.setCompoundDrawablesWithIntrinsicBounds()
        // For example, isLoading true animates the shimmer at disabled alpha, while false shows a
        // static dimmed tag.
        shimmerLayout.isActive = viewModel.isLoading
        shimmerLayout.alpha = context.getFloatDimension(R.dimen.hl_disabled_alpha)
        setEnabled(false)
    }

    override fun viewClicks(): Observable<Unit> = singleClicks()

    /**
     * Emits Unit on each reset-button click and never completes.
     */
    override fun filterTagClicks(): Observable<Unit> {
        return Observable.create<Unit> { emitter ->
            filterTag.setOnResetButtonClickListener { emitter.onNext(Unit) }
        }
    }

    companion object {

        fun create(
            parent: ViewGroup,
            filtersComponent: FiltersComponent,
            shimmerAninator: ValueAnimator
        ): SortItemView {
            // The parent's context is used so the inflated view gets that context's theme.
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The cast requires the layout's root to be a SortItemView, and attachToRoot false
            // leaves adding it to the caller.
            return (inflater.inflate(R.layout.hl_item_sort, parent, false) as SortItemView).apply {
                component = DaggerSortItemComponent.factory().create(filtersComponent)
                // Taking the animator from the caller lets several items share one shimmer
                // animation.
                findViewById<ShimmerLayout>(R.id.shimmerLayout).setValueAnimator(shimmerAninator)
            }
        }
    }
}
