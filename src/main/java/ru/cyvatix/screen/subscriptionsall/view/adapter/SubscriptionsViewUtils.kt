/*
 * Helpers that the subscription row delegates call while binding: dimming by actuality, the price
 * cell, and date texts built from server date strings.
 */
package ru.cyvatix.screen.subscriptionsall.view.adapter

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import cyvatix.common.date.legacy.DateUtils
import ru.cyvatix.screen.subscriptions.view.PriceDiffTextView
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus
import ru.cyvatix.subscriptions.model.FlexibleSubscriptionDatabaseModel
import ru.cyvatix.utils.PriceUtil
import java.text.SimpleDateFormat
import java.util.Locale

/** What the subscription rows share: their dimming when outdated, their price and their dates. */
object SubscriptionsViewUtils {

    /**
     * The alpha of an outdated row's views. Actual rows are set back to 1 on each bind, so a
     * reused holder does not stay dimmed.
     */
    private const val OUTDATED_ALPHA = 0.4F

    fun setupActuality(views: List<View>, isActual: Boolean) {
        views.forEach { it.alpha = if (isActual) 1F else OUTDATED_ALPHA }
    }

    /**
     * The price of one passenger and its change; "price unknown" when there is none; a spinner
     * instead while the price is asked again.
     */
    fun setupPrice(
        priceView: TextView,
        priceUnknownView: View,
        priceDiffView: PriceDiffTextView,
        price: Long?,
        delta: Long?,
        passengersCount: Int,
        progress: View,
        status: SubscriptionStatus,
    ) {
        // There are three cases. Updating shows only the spinner. Otherwise a price above zero
        // shows the formatted price and its change, and a null or zero price shows the unknown
        // text with the change hidden.
        val isUpdating = status is SubscriptionStatus.Updating
        val hasPrice = price != null && price > 0
        progress.isVisible = isUpdating
        priceView.isVisible = !isUpdating && hasPrice
        priceUnknownView.isVisible = !isUpdating && !hasPrice
        // A passenger count of 0 is formatted as 1. The text is set even while the price is hidden
        // during an update.
        if (hasPrice) priceView.text = PriceUtil.formatPriceWithCurrency(price!!, passengersCount.coerceAtLeast(1))
        if (isUpdating || !hasPrice) priceDiffView.isVisible = false
        else priceDiffView.setDelta(delta ?: 0, passengersCount)
    }

    /** The trip's dates ("3 Mar – 10 Mar") and how many passengers. */
    fun setupDates(view: TextView, dates: List<String>, passengersCount: Int) {
        // Each yyyy-MM-dd date becomes its day and short English month, and the dates are joined
        // by a dash, so two segments give two dates.
        val shown = dates.joinToString(" – ") { DateUtils.convertDateFromTo(it, SERVER_DATE, SHORT_DATE) }
        view.text = view.resources.getQuantityString(
            ru.cyvatix.base.R.plurals.subscription_dates_passengers, passengersCount, shown, passengersCount,
        )
    }

    /** A flexible subscription's months. */
    fun setupDatesFlex(view: TextView, model: FlexibleSubscriptionDatabaseModel) {
        val converter = DateFlexConverter(MONTH_FROM, MONTH_TO)
        // Null months give an empty text. Blank entries from two commas in a row are dropped, and
        // each remaining entry is trimmed before conversion.
        view.text = model.months.orEmpty().split(",").filter(String::isNotBlank).joinToString(", ") { converter(it.trim()) }
    }

    /**
     * The US locale keeps month names in English whatever the device language is.
     */
    private val SERVER_DATE = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val SHORT_DATE = SimpleDateFormat("d MMM", Locale.US)
    private val MONTH_FROM = SimpleDateFormat("yyyy-MM", Locale.US)
    private val MONTH_TO = SimpleDateFormat("LLLL yyyy", Locale.US)
}
