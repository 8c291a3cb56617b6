package com.calbelor.ui.screen.hotel.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.calbelor.core.R

/** What a badge of the selected point's card says: the point's kind with its icon, or its distance to the hotel. */
sealed class PoiInfoBadgeViewModel {
    data class Category(val poi: HotelMapView.MapItem.Poi) : PoiInfoBadgeViewModel()
    data class Distance(val distance: String) : PoiInfoBadgeViewModel()
}

/** A badge of the selected point's card on the hotel's map. */
class PoiInfoBadgeView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun bindTo(model: PoiInfoBadgeViewModel) {
        when (model) {
            is PoiInfoBadgeViewModel.Category -> {
                text = model.poi.categoryTitle
                setCompoundDrawablesWithIntrinsicBounds(model.poi.iconRes, 0, 0, 0)
            }
            is PoiInfoBadgeViewModel.Distance -> {
                text = model.distance
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, model: PoiInfoBadgeViewModel): PoiInfoBadgeView =
            (LayoutInflater.from(parent.context).inflate(R.layout.hl_poi_info_badge_view, parent, false) as PoiInfoBadgeView)
                .apply { bindTo(model) }
    }
}
