package ru.cyvatix.screen.agencies.view.adapter.groupedbygates

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ru.cyvatix.screen.agencies.model.BaggageItemViewModel

/** An offer's baggage: one item a direction (or the whole trip), one under the other. */
class BaggageDescriptionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun bindData(baggageList: List<BaggageItemViewModel>, showEmptyDimensionsPlaceholders: Boolean) {
        removeAllViews()
        baggageList.forEach { baggage ->
            addView(BaggageDescriptionItem.create(this).apply { bindData(baggage, showEmptyDimensionsPlaceholders) })
        }
    }
}
