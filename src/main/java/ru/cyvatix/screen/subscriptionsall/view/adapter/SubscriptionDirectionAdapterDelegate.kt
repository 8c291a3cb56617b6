/*
 * Draws a SubscriptionsDirection row. The adapter asks isForViewType for each item, then inflates
 * the direction layout. Bind then sets the clicks, dimming, dates, price and footer from the item.
 * Every bind redraws the whole row, whatever payload the differ sent.
 */
package ru.cyvatix.screen.subscriptionsall.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.common.ui.util.onSafeClick
import ru.cyvatix.base.R
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.screen.subscriptions.view.PriceDiffTextView
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionOptionsStatus
import ru.cyvatix.screen.subscriptionsall.model.items.AllSubscriptionsListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsDirection
import ru.cyvatix.screen.subscriptionsall.view.common.SubscriptionsSettingsFooterView

/** A direction's row with the options button (update, options, remove) in its footer. */
class SubscriptionDirectionAdapterDelegate(
    private val onItemClicked: (SubscriptionsDirection) -> Unit,
    private val onRemoveBtnClicked: (SubscriptionsDirection) -> Unit,
    private val onUpdateBtnClicked: (SubscriptionsDirection) -> Unit,
    private val onSettingsClicked: (SubscriptionsDirection) -> Unit,
) : AbsListItemAdapterDelegate<SubscriptionsDirection, AllSubscriptionsListItem, SubscriptionDirectionAdapterDelegate.ViewHolder>() {

    override fun isForViewType(item: AllSubscriptionsListItem, items: MutableList<AllSubscriptionsListItem>, position: Int) =
        item is SubscriptionsDirection

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_subscription_direction, parent, false))

    /**
     * Payloads are ignored, so a row whose state alone changed is bound in full, just like a new
     * one.
     */
    override fun onBindViewHolder(item: SubscriptionsDirection, holder: ViewHolder, payloads: MutableList<Any>) =
        holder.bind(item)

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: SubscriptionsDirection) {
            // The listeners are set again on each bind, so a reused holder calls back with its
            // current item rather than a former one.
            itemView.findViewById<View>(R.id.content).onSafeClick { onItemClicked(item) }
            itemView.findViewById<View>(R.id.btnRemove).onSafeClick { onRemoveBtnClicked(item) }
            itemView.findViewById<View>(R.id.btnUpdate).onSafeClick { onUpdateBtnClicked(item) }
            itemView.findViewById<View>(R.id.btnSettings).onSafeClick { onSettingsClicked(item) }
            val price = itemView.findViewById<TextView>(R.id.directionPrice)
            val priceDiff = itemView.findViewById<PriceDiffTextView>(R.id.directionPriceDiff)
            val dates = itemView.findViewById<TextView>(R.id.subscriptionDates)
            val progress = itemView.findViewById<View>(R.id.priceProgress)
            // An outdated row dims its spinner, price, change, dates and divider to the shared
            // alpha. The content and footer buttons are not in the list and keep their opacity.
            SubscriptionsViewUtils.setupActuality(
                listOf(progress, price, priceDiff, dates, itemView.findViewById(R.id.bottomDivider)), item.isActual,
            )
            val params = item.directionDbModel.parsedSearchParams
            // The dates are every segment's date, and the passenger count picks the plural form.
            SubscriptionsViewUtils.setupDates(dates, params.segments.map(Segment::getDate), params.passengers.passengersCount)
            // The price is the model's lowest price with its change for the passenger count. A
            // status of Updating shows the spinner in its place.
            SubscriptionsViewUtils.setupPrice(
                price, itemView.findViewById(R.id.subscriptionPriceUnknown), priceDiff,
                item.directionDbModel.minPrice, item.directionDbModel.delta, params.passengers.passengersCount,
                progress, item.status,
            )
            // The options state is always Idle here, so the footer varies only with the row's
            // status.
            itemView.findViewById<SubscriptionsSettingsFooterView>(R.id.subscriptionFooter)
                .setStatus(item.status, SubscriptionOptionsStatus.Idle)
        }
    }
}
