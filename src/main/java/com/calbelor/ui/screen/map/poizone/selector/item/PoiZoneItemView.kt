/*
 * Renders one row of a POI zone selector: create inflates the row layout under a parent without
 * attaching it, and bindTo copies the model's checked flag to the radio button and its zone name
 * to the label.
 */
package com.calbelor.ui.screen.map.poizone.selector.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calbelor.core.R
import com.calbelor.ui.view.recycler.ItemView

class PoiZoneItemView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs), ItemView<PoiZoneItemModel> {

    override fun bindTo(model: PoiZoneItemModel) {
        findViewById<RadioButton>(R.id.radioBtn).apply {
            isChecked = model.checked
        }

        findViewById<TextView>(R.id.poiZoneName).apply {
            text = model.poiZone
        }
    }

    companion object {

        /**
         * The cast succeeds only if the layout's root element is this class, and passing false
         * leaves attaching the row to the caller.
         */
        fun create(parent: ViewGroup): PoiZoneItemView =
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_view_poi_zone_selector_item, parent, false) as PoiZoneItemView
    }
}
