/*
 * Shows the cheaper-nearby-dates tip row. The delegate accepts only CheaperDatesViewModel items
 * and binds them through its ViewHolder. The holder sets up the calendar icon's shadow outline and
 * click forwarding once in init. On each bind it builds a title whose price-difference part is
 * coloured and puts today's day of month on the calendar icon.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.graphics.Outline
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.dpToPx
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getString
import cyvatix.common.ui.util.onSafeClick
import cyvatix.flights.search.results.baseitem.ResultItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import org.threeten.bp.LocalDate
import ru.cyvatix.base.R
import ru.cyvatix.screen.results.viewmodel.CheaperDatesViewModel
import ru.cyvatix.utils.PriceUtil
import timber.log.Timber

class CheaperDatesDelegate(
    private val listener: Listener
) : AbsListItemAdapterDelegate<CheaperDatesViewModel, ResultItem, CheaperDatesDelegate.ViewHolder>() {

    override fun isForViewType(item: ResultItem, items: MutableList<ResultItem>, position: Int): Boolean {
        return item is CheaperDatesViewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_result_cheaper_dates, parent, false)
        return ViewHolder(view, listener)
    }

    override fun onBindViewHolder(
        item: CheaperDatesViewModel,
        holder: ViewHolder,
        payloads: MutableList<Any>,
    ) {
        // Payloads are ignored, so a partial update still rebinds the whole row.
        holder.bind(item)
    }

    class ViewHolder(
        override val containerView: View,
        listener: Listener
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Resolved once per holder and reused on every bind.
         */
        private val headerPrefix = itemView.getString(R.string.cheaper_flights_nearest_dates)
        private val priceDiffColor = itemView.getColor(R.color.result_item_tip_price_accent_positive)

        init {
            val ivCalendar: ImageView = containerView.findViewById(R.id.ivCalendar)
            // The custom outline matters only when the icon casts a shadow. If installing it
            // throws, elevation is dropped so that no shadow is drawn, and the error is logged.
            if (ViewCompat.getElevation(ivCalendar) > 0) {
                try {
                    ivCalendar.outlineProvider = object : ViewOutlineProvider() {
                        override fun getOutline(view: View, outline: Outline) {
                            setElevationOutline(view, outline)
                        }
                    }
                } catch (e: Exception) {
                    ivCalendar.elevation = 0F
                    Timber.e(e)
                }
            }
            itemView.onSafeClick { listener.onCheaperDatesClicked() }
        }


        fun bind(item: CheaperDatesViewModel) {
            val priceDiff = PriceUtil.formatPriceWithCurrency(item.priceDiff)
            val text = itemView.getString(R.string.cheaper_flights_nearest_dates_price_diff, priceDiff)
            with(containerView) {
                val builder = SpannableStringBuilder().apply {
                    append(headerPrefix)
                    append(" ")
                    // start marks where the price text begins, so only that part is coloured. With
                    // a 20-character prefix, start is 21 after the space, and the span runs to the
                    // end.
                    val start = length
                    append(text)
                    val span = ForegroundColorSpan(priceDiffColor)
                    setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                findViewById<TextView>(R.id.tvTitle).text = SpannedString(builder)
                // Uses the device's current date at bind time and nothing from the item.
                findViewById<TextView>(R.id.tvCalendarDate).text = LocalDate.now().dayOfMonth.toString()
            }
        }

        fun setElevationOutline(view: View, outline: Outline) {
            val left = view.paddingLeft
            // The outline is the padded area with its top moved down by 3dp and corners rounded by
            // 4dp. At density 2, a 48px view with 4px padding gives the rect (4, 10, 44, 44) with
            // a radius of 8px.
            val top = view.paddingTop + view.dpToPx(3).toInt()
            val right = view.width - view.paddingRight
            val bottom = view.height - view.paddingBottom
            val radius = view.dpToPx(4)
            outline.setRoundRect(Rect(left, top, right, bottom), radius)
        }
    }

    interface Listener {
        fun onCheaperDatesClicked()
    }
}
