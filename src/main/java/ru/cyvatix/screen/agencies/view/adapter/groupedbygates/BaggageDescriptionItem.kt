/*
 * Fills one inflated baggage row: the nested BaggageView receives the baggage description, and an
 * optional title group is shown or hidden depending on whether the view model carries a title.
 * Instances come from create, which inflates a layout whose root must be this class, and are then
 * filled through bindData.
 */
package ru.cyvatix.screen.agencies.view.adapter.groupedbygates

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isGone
import androidx.core.view.isVisible
import ru.cyvatix.base.R
import ru.cyvatix.screen.agencies.model.BaggageItemViewModel

class BaggageDescriptionItem(context: Context, attrSet: AttributeSet?) : ConstraintLayout(context, attrSet) {

    fun bindData(baggageViewModel: BaggageItemViewModel, showEmptyDimensionsPlaceholders: Boolean) {
        findViewById<BaggageView>(R.id.baggageView).bindData(baggageViewModel.baggageDescription)
        if (showEmptyDimensionsPlaceholders) {
            findViewById<BaggageView>(R.id.baggageView).showDimensionsFixedSize(showEmptyDimensionsPlaceholders)
        }

        if (baggageViewModel.title == null) {
            findViewById<Group>(R.id.baggageTitle).isGone = true
        } else {
            findViewById<TextView>(R.id.destinationText).text = baggageViewModel.title
            findViewById<Group>(R.id.baggageTitle).isVisible = true
        }
    }

    companion object {
        /**
         * The layout's root element must be a BaggageDescriptionItem, or the cast throws;
         * attachToRoot is false, so the caller adds the returned view itself.
         */
        fun create(parent: ViewGroup): BaggageDescriptionItem {
            return LayoutInflater.from(parent.context)
                .inflate(R.layout.item_agencies_baggage_description, parent, false) as BaggageDescriptionItem
        }
    }
}
