/*
 * Binds one score row: the score goes to a RatingScoreView and the title to a text view, both
 * found by id in the inflated layout.
 */
package com.calbelor.ui.screen.hotel.main.segment.location.poiscore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calbelor.core.R
import com.calbelor.ui.view.RatingScoreView
import com.calbelor.ui.view.recycler.ItemView

class HotelPoiScoreItemView(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs), ItemView<HotelPoiScoreItemViewModel> {

    override fun bindTo(model: HotelPoiScoreItemViewModel) {
        // The score is passed unchanged to the RatingScoreView's own bindTo.
        findViewById<RatingScoreView>(R.id.scoreView).bindTo(model.score)
        findViewById<TextView>(R.id.textView).text = model.title
    }

    companion object {

        /**
         * HotelPoiScoresView passes its TwoColumnsLayout as parent, so layout params come from it
         * while the view stays unattached until added.
         */
        fun create(parent: ViewGroup): HotelPoiScoreItemView {
            return (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_view_hotel_poi_score_item, parent, false) as HotelPoiScoreItemView
        }
    }
}
