/*
 * One info row inflated from its layout, where bindTo sets the icon and the text. The row keeps no
 * state, so it can be bound again with new values.
 */
package com.calbelor.ui.screen.hotel.main.segment.hotelinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.calbelor.core.R

/** One row of the hotel's info: an icon and its text. */
class HotelInfoItemView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    fun bindTo(@DrawableRes iconRes: Int, value: String) {
        // Looks up the children on each bind, so the layout must contain an icon ImageView and a
        // value TextView or the call fails.
        findViewById<ImageView>(R.id.icon).setImageResource(iconRes)
        findViewById<TextView>(R.id.value).text = value
    }

    companion object {
        fun create(parent: ViewGroup): HotelInfoItemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.hl_hotel_info_item_view, parent, false) as HotelInfoItemView
    }
}
