/*
 * Shows the hotel's badges as a wrapping flexbox of BadgeViews, each bound to a hotel badge model
 * made from the badge's label and colour. create inflates the view from its layout without
 * attaching it to the parent.
 */
package com.calbelor.ui.screen.hotel.main.segment.hotelinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.calbelor.api.model.Badge
import com.calbelor.core.R
import com.calbelor.ui.view.badge.BadgeLayoutViewModel
import com.calbelor.ui.view.badge.BadgeView
import com.google.android.flexbox.FlexboxLayout

/** The hotel's badges below its info, each in its colour. */
class HotelInfoBadgesView(context: Context, attributeSet: AttributeSet) : FlexboxLayout(context, attributeSet) {

    fun bindTo(badges: List<Badge>) {
        // Old badges are removed first, so binding again replaces the row instead of adding to it,
        // and an empty list leaves the row blank.
        removeAllViews()
        badges.forEach { badge ->
            addView(BadgeView.create(this).apply { bindTo(BadgeLayoutViewModel.HotelBadge(badge.label, badge.color)) })
        }
    }

    companion object {
        fun create(parent: ViewGroup): HotelInfoBadgesView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.hl_hotel_info_badges_view, parent, false) as HotelInfoBadgesView
    }
}
