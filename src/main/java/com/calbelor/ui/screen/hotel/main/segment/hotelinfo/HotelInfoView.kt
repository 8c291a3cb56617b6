/*
 * Renders a hotel info segment: a header title taken from the hotel type, then one row per data
 * entry and an optional badges row, all rebuilt inside the content container each time loaded data
 * is bound.
 */
package com.calbelor.ui.screen.hotel.main.segment.hotelinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.toDetailsTitle
import com.calbelor.ui.view.recycler.ItemView

class HotelInfoView(
    context: Context,
    attributeSet: AttributeSet,
) : LinearLayout(context, attributeSet), ItemView<HotelInfoModel> {

    /**
     * Models other than LoadedData are ignored, so the view keeps whatever it showed before.
     */
    override fun bindTo(model: HotelInfoModel) {
        if (model is HotelInfoModel.LoadedData) {
            applyInfo(model)
        }
    }

    fun applyInfo(model: HotelInfoModel.LoadedData) {
        findViewById<TextView>(R.id.header).text = model.hotelType.toDetailsTitle(resources)
        val contentView = findViewById<LinearLayout>(R.id.contentView)
        // Clearing first keeps rows from piling up when the same view is bound again; binding
        // three entries twice still shows three rows.
        contentView.removeAllViews()
        model.data.forEach { (info, value) ->
            contentView.addView(HotelInfoItemView.create(this).apply {
                bindTo(info.iconRes, value)
            })
        }

        // The badges row is added after all data rows, and only when there is at least one badge.
        if (model.badges.isNotEmpty()) {
            contentView.addView(HotelInfoBadgesView.create(this).apply {
                bindTo(model.badges)
            })
        }
    }

    companion object {

        fun create(parent: ViewGroup): HotelInfoView {
            return (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_hotel_segment_info, parent, false) as HotelInfoView
        }
    }

}
