/*
 * The hotel amenities row. create inflates its layout through the base factory and sets the
 * component in setUp, and createPresenter later reads that component.
 */
package com.calbelor.ui.screen.filters.amenities.hotel

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.calbelor.core.R
import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.ui.screen.filters.amenities.AmenitiesFilterView

class HotelAmenitiesFilterView(context: Context, attrs: AttributeSet) : AmenitiesFilterView(context, attrs) {

    /**
     * Set only by create. Reading it before then throws, as lateinit does.
     */
    lateinit var component: HotelAmenitiesFilterComponent

    override fun createPresenter() = component.presenter()

    companion object {
        fun create(parent: ViewGroup, filtersComponent: FiltersComponent, shimmerAnimator: ValueAnimator): HotelAmenitiesFilterView =
            create(parent, R.layout.hl_item_filter_hotel_amenities, shimmerAnimator) {
                component = DaggerHotelAmenitiesFilterComponent.factory().create(filtersComponent)
            }
    }
}
