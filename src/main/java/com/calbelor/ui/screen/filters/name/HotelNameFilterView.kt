/*
 * Shows the hotel-name filter as a row holding the current name, a search icon and a clear button,
 * driven by an MVP presenter. bindTo picks one of two renderings from the view model. A model that
 * is not initialized dims the text and icon and disables the row. An initialized model shows the
 * name, tints the icon and enables the row. viewClicks and clearClicks expose taps on the whole
 * row and on the clear button to the presenter.
 */
package com.calbelor.ui.screen.filters.name

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import cyvatix.common.mvp.view.layout.MvpLinearLayout
import cyvatix.common.ui.util.getColor
import com.calbelor.core.R
import com.calbelor.ui.Toasts
import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.ui.utils.kotlin.singleClicks
import com.calbelor.utils.kotlin.getFloatDimension
import io.reactivex.Observable

class HotelNameFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : MvpLinearLayout<HotelNameFilterContract.View, HotelNameFilterPresenter>(context, attrs),
    HotelNameFilterContract.View {

    /**
     * Read by createPresenter, so it must be set first; create assigns it right after inflating.
     */
    lateinit var component: HotelNameFilterComponent

    /**
     * Alpha levels are read once from dimension resources; the disabled level stays applied until
     * an initialized model arrives.
     */
    private val notInitializedAlpha = context.getFloatDimension(R.dimen.hl_disabled_alpha)
    private val initializedAlpha = context.getFloatDimension(R.dimen.hl_enabled_alpha)

    override fun bindTo(viewModel: HotelNameFilterViewModel) {
        when (viewModel) {
            is HotelNameFilterViewModel.NotInitialized -> bindToNotInitialized()
            is HotelNameFilterViewModel.Initialized -> bindToInitialized(viewModel)
        }
    }

    override fun viewClicks(): Observable<Unit> {
        return singleClicks()
    }

    override fun clearClicks(): Observable<Unit> {
        return findViewById<ImageButton>(R.id.clearButton).singleClicks()
    }

    fun bindToNotInitialized() {
        findViewById<TextView>(R.id.hotelNameView).alpha = notInitializedAlpha
        findViewById<ImageView>(R.id.searchIconView).alpha = notInitializedAlpha
        isEnabled = false
    }

    fun bindToInitialized(viewModel: HotelNameFilterViewModel.Initialized) {
        findViewById<TextView>(R.id.hotelNameView).apply {
            text = viewModel.hotelName
            alpha = initializedAlpha
        }

        // For an empty name the clear button is GONE and the icon takes the secondary text colour;
        // any non-empty name shows the button and uses the accent colour.
        val hasName = viewModel.hotelName.isNotEmpty()

        findViewById<ImageButton>(R.id.clearButton).visibility = if (hasName) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.searchIconView).apply {
            setColorFilter(
                if (hasName) this@HotelNameFilterView.getColor(R.color.hl_accent)
                else this@HotelNameFilterView.getColor(R.color.hl_text_secondary)
            )
            alpha = initializedAlpha
        }

        // Enabling the row here also stops the toast from onInterceptTouchEvent, which fires only
        // while the row is disabled.
        isEnabled = true
    }

    override fun createPresenter(): HotelNameFilterPresenter {
        return component.presenter()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabled) Toasts.showUncompletedSearchErrorFilters(context)
        return super.onInterceptTouchEvent(ev)
    }

    companion object {
        fun create(parent: ViewGroup, filtersComponent: FiltersComponent): HotelNameFilterView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The layout root must be this class for the cast to succeed; attaching the view is
            // left to the caller.
            return (inflater.inflate(R.layout.hl_item_filter_hotel_name, parent, false) as HotelNameFilterView).apply {
                component = DaggerHotelNameFilterComponent.factory().create(filtersComponent)
            }
        }
    }
}
