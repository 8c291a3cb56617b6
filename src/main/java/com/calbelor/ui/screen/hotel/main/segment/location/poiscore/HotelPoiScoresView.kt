/*
 * Shows a set of place scores in a two-column layout followed by a signal count. The layout is
 * inflated into this view at construction so bindTo can find its children, and each bind rebuilds
 * every score row from the model.
 */
package com.calbelor.ui.screen.hotel.main.segment.location.poiscore

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.main.view.TwoColumnsLayout

class HotelPoiScoresView(
    context: Context,
    attributeSet: AttributeSet,
) : ConstraintLayout(context, attributeSet) {

    init {
        inflate(context, R.layout.hl_view_hotel_poi_scores, this)
    }

    fun bindTo(model: HotelPoiScoresViewModel) {
        val poiScoresLayout = findViewById<TwoColumnsLayout>(R.id.poiScoresLayout)
        // Removing old rows first keeps repeated binds from appending duplicates.
        poiScoresLayout.removeAllViews()
        model.scores.forEach { score ->
            poiScoresLayout.add(HotelPoiScoreItemView.create(poiScoresLayout).apply {
                bindTo(score)
            })
        }
        val signalsCountView = findViewById<TextView>(R.id.signalsCountView)
        // The signal count is passed both as the plural quantity and as the format argument.
        signalsCountView.text = resources.getQuantityString(R.plurals.hl_poi_score_signals, model.signals, model.signals)
        // Zero signals hides the line, while 5 signals shows the formatted count.
        signalsCountView.isVisible = model.signals > 0
    }
}
