/*
 * Binds one point-of-interest row from its model: an icon resource, a title with its first letter
 * capitalized, and a distance string shown as given.
 */
package com.calbelor.ui.screen.hotel.main.segment.location.poi

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calbelor.core.R
import com.calbelor.ui.view.recycler.ItemView

class HotelPoiItemView(
    context: Context,
    attributeSet: AttributeSet
) : LinearLayout(context, attributeSet), ItemView<DistancePoiItemViewModel> {

    override fun bindTo(model: DistancePoiItemViewModel) {
        findViewById<ImageView>(R.id.icon).setImageResource(model.iconRes)
        // capitalize uppercases only the first character, so "city centre" becomes "City centre".
        findViewById<TextView>(R.id.title).text = model.title.capitalize()
        findViewById<TextView>(R.id.distanceTextView).text = model.distance
    }

    companion object {
        /**
         * Inflates without attaching, so the caller adds the view itself; the layout root must be
         * a HotelPoiItemView or the cast throws.
         */
        fun create(parent: ViewGroup): HotelPoiItemView {
            return (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_view_hotel_poi_item, parent, false) as HotelPoiItemView
        }
    }
}
