package com.calbelor.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * How dear a hotel is when no price is known: its price group (1 to 5) as that many currency signs.
 */
class PriceGroupView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun bindTo(priceGroup: Int, currencySign: String) {
        text = currencySign.repeat(priceGroup)
    }
}
