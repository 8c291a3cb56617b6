package com.calbelor.ui.view.option

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.calbelor.ui.view.hotel.R
import cyvatix.common.ui.util.getColor

/**
 * One condition of an offer (its cancellation, its meals): green when it is in the guest's favour.
 */
class OptionView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun bindTo(model: OptionModel) {
        text = model.text
        setTextColor(getColor(if (model.isPositive) R.color.hl_option_positive else R.color.gray_797A7C))
    }

    companion object {
        fun create(parent: ViewGroup): OptionView = OptionView(parent.context, null)
    }
}
