package ru.cyvatix.screen.subscriptions.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ru.cyvatix.base.R
import ru.cyvatix.utils.PriceUtil

/** A price's change since subscribing: "−300 ₽" in green when it fell, "+300 ₽" in red when it rose, hidden when none. */
class PriceDiffTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun setDelta(delta: Long, passengersCount: Int) {
        isVisible = delta != 0L
        if (delta == 0L) return
        val perPassenger = PriceUtil.formatPriceWithCurrency(kotlin.math.abs(delta), passengersCount.coerceAtLeast(1))
        text = if (delta < 0) "−$perPassenger" else "+$perPassenger"
        setTextColor(ContextCompat.getColor(context, if (delta < 0) R.color.green_500 else R.color.red_500))
    }
}
