/*
 * Shows a row offering to restore filters, with a title, an apply button and a shimmer
 * placeholder. create inflates the row, builds its Dagger component from the FiltersComponent and
 * stores it. createPresenter then reads that component, so the component must be set before the
 * presenter is requested. A not-initialized model dims and disables the row and runs the shimmer
 * while loading, and an initialized model enables it. Apply button clicks become OnRestoreClicked
 * view actions.
 */
package com.calbelor.ui.screen.filters.restore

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
import com.calbelor.ui.screen.filters.FiltersItemModel
import com.calbelor.ui.utils.kotlin.singleClicks
import com.calbelor.utils.kotlin.getFloatDimension

import io.reactivex.Observable

import kotlinx.android.synthetic.main.hl_item_restore_filters.view.*

class RestoreFiltersView(context: Context, attrs: AttributeSet) :
    MvpConstraintLayout<RestoreFiltersContract.View, RestoreFiltersPresenter>(context, attrs),
    RestoreFiltersContract.View {

    companion object {

        fun create(parent: ViewGroup, filtersComponent: FiltersComponent, shimmerAnimator: ValueAnimator): RestoreFiltersView {
            val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_item_restore_filters, parent, false) as RestoreFiltersView
            val component = DaggerRestoreFiltersComponent.factory().create(filtersComponent)
            view.component = component
            // The animator is supplied by the caller, which can hand the same instance to several
            // rows.
            view.shimmerLayout.setValueAnimator(shimmerAnimator)
            return view
        }
    }

    val notInitializedAlpha: Float = context.getFloatDimension(R.dimen.hl_disabled_alpha)
    val initializedAlpha: Float = context.getFloatDimension(R.dimen.hl_enabled_alpha)
    // Set by create; reading it before then, as createPresenter does, throws
    // UninitializedPropertyAccessException.
    lateinit var component: RestoreFiltersComponent

    override fun bindTo(model: FiltersItemModel.RestoreFilters) {
        super.bindTo(model)
    }

    override fun bindTo(model: FiltersItemModel.RestoreFilters, payloads: List<Any>) {
        super.bindTo(model, payloads)
    }

    // Disabled rows show a toast on intercepted touches, then return the default handling's result
    // unchanged.
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (!isEnabled) {
            Toasts.showUncompletedSearchErrorFilters(context)
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun bindTo(viewModel: RestoreFiltersViewModel) = when (viewModel) {
        is RestoreFiltersViewModel.NotInitialized -> bindToNotInitialized(viewModel)
        is RestoreFiltersViewModel.Initialized -> bindToInitialized()
    }

    fun bindToNotInitialized(viewModel: RestoreFiltersViewModel.NotInitialized) {
        restoreTitle.alpha = notInitializedAlpha
        applyButton.apply {
            isEnabled = false
            alpha = notInitializedAlpha
        }
        // The shimmer runs only while the model reports loading; the initialized bind always stops
        // it.
        shimmerLayout.isActive = viewModel.isLoading
        isEnabled = false
    }

    fun bindToInitialized() {
        restoreTitle.alpha = initializedAlpha
        applyButton.apply {
            isEnabled = true
            alpha = initializedAlpha
        }
        shimmerLayout.isActive = false
        isEnabled = true
    }

    override fun createPresenter(): RestoreFiltersPresenter = component.presenter()

    override fun observeViewActions(): Observable<RestoreFiltersContract.ViewAction> =
        applyButton.singleClicks().map { RestoreFiltersContract.ViewAction.OnRestoreClicked }
}
