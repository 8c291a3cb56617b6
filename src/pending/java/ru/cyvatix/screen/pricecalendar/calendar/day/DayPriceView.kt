/*
 * Calendar day cell that shows the day number, sometimes a price, and reports taps to the day's
 * date selector. bind stores the item, applies day info and then price info, and refreshes
 * drawable state. That refresh lets onCreateDrawableState add the state attribute computed in
 * bindDayInfo. bindDayInfo has to run before bindPriceInfo, because the price check reads the
 * isEnabled value that bindDayInfo sets. Taps arrive through overlayView, whose enabled flag
 * follows the cell's through setEnabled.
 */
package ru.cyvatix.screen.pricecalendar.calendar.day

import android.content.Context
import android.graphics.Point
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.ixdelia.ui.calendar.model.DateState
import com.ixdelia.ui.calendar.model.DayItem
import com.ixdelia.ui.calendar.view.BaseCalendarDayView
import com.ixdelia.ui.calendar.view.CalendarDayViewContentDescriptionSetter
import com.ixdelia.ui.calendar.view.DayStateConverter
import kotlinx.android.synthetic.main.price_calendar_item_day_with_price.view.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.pricecalendar.model.PriceInfo

class DayPriceView(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), BaseCalendarDayView<DayPriceItem> {

    /**
     * Last bound item; it stays null until bind, so taps before then do nothing.
     */
    private var model: DayPriceItem? = null

    @AttrRes
    private var state: Int = R.attr.cdv_state_disabled

    init {
        inflate(context, R.layout.price_calendar_item_day_with_price, this)
        setBackgroundResource(R.drawable.bg_calendar_day)
        overlayView.setOnClickListener(object : MonkeySafeClickListener() {

            override fun onSafeClick(v: View) {
                // Taps are ignored for disabled days; getLocationOnScreen is read once for x and
                // again for y.
                model?.dayInfo?.let { dayInfo ->
                    if (!dayInfo.isDisabled) {
                        // Passes the on-screen position of this day cell to the selector
                        dayInfo.dateSelector.onDateSelect(
                            dayInfo.date,
                            Point(IntArray(2).also { getLocationOnScreen(it) }[0], 0).x,
                            Point(0, IntArray(2).also { getLocationOnScreen(it) }[1]).y
                        )
                    }
                }
            }
        })
    }

    override fun bind(model: DayPriceItem) {
        this.model = model
        bindDayInfo(model.dayInfo)
        bindPriceInfo(model.priceInfo, model.dayInfo.selectionState)
        refreshDrawableState()
    }

    fun bindPriceInfo(priceInfo: PriceInfo?, dateState: DateState) {
        val price = priceInfo?.price
        // LOW prices get the accent colour; every other case, including a missing price, gets the
        // default price colour.
        val priceColor = if (priceInfo?.priceState == PriceInfo.PriceState.LOW) {
            R.color.cv_text_accent_secondary
        } else {
            R.color.calendar_text_price
        }
        // Despite its name, this is false for every selected state; for other states it is true
        // unless the bound day is explicitly not enabled, and it is true when no model is bound.
        val isSelected = when (dateState) {
            DateState.SELECTED_SINGLE,
            DateState.SELECTED_BOTH,
            DateState.SELECTED_START,
            DateState.SELECTED_END -> false
            else -> model?.dayInfo?.isEnabled != false
        }

        // A price shows only if it is non-null, the cell is enabled and the date is not in a
        // selected state; for example, a selected start date shows no price.
        priceTextView.text = if (price != null && isEnabled && isSelected) price else null
        priceTextView.setTextColor(ContextCompat.getColor(context, priceColor))
    }

    fun bindDayInfo(dayInfo: DayItem) {
        // INVISIBLE rather than GONE keeps the cell's space in the calendar grid.
        visibility = if (dayInfo.isVisible) View.VISIBLE else View.INVISIBLE
        isEnabled = dayInfo.isSelectable
        dayTextView.text = dayInfo.date.dayOfMonth.toString()
        // The day number is bold for any state other than DEFAULT.
        dayTextView.typeface = when (dayInfo.dateSelector.getDateState(dayInfo.date)) {
            DateState.DEFAULT -> Typeface.defaultFromStyle(Typeface.NORMAL)
            else -> Typeface.defaultFromStyle(Typeface.BOLD)
        }
        state = DayStateConverter.convert(
            dayInfo,
            context.resources.getBoolean(cyvatix.common.ui.util.R.bool.is_rtl)
        )
        // The day text gets the converted state only for enabled days; otherwise it shows the
        // disabled state.
        dayTextView.setState(if (dayInfo.isEnabled) state else R.attr.cdv_state_disabled)

        CalendarDayViewContentDescriptionSetter.addDateContentDescription(dayInfo, this)
        CalendarDayViewContentDescriptionSetter.addDateContentDescription(dayInfo, overlayView)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // +1 space allocated for new value.
        val tmpDrawableState = super.onCreateDrawableState(extraSpace + 1)
        // The extra slot reserved above receives state, so the background drawable can react to
        // it.
        mergeDrawableStates(tmpDrawableState, intArrayOf(state))
        return tmpDrawableState
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Keeps the overlay, which receives the clicks, enabled or disabled together with the
        // cell.
        overlayView.isEnabled = enabled
    }
}
