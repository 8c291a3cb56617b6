/*
 * Renders one subscription "direction" row in the all-subscriptions list: the delegate claims
 * SubscriptionsDirection items, inflates the legacy row layout and hands binding to its
 * ViewHolder. A full bind wires the three click callbacks and fills actuality, badge, dates, price
 * and footer status through SubscriptionsViewUtils and the footer view. When RecyclerView supplies
 * a payload, the holder instead runs a partial refresh that rewires clicks and redraws actuality,
 * price and status but leaves badge and dates as they were. The click lambdas come from the
 * constructor and are shared by every holder this delegate creates.
 */
package ru.cyvatix.screen.subscriptionsall.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.onSafeClick
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_subscription_direction_legacy.*
import ru.cyvatix.base.R
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.screen.subscriptionsall.model.items.AllSubscriptionsListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsDirection

/**
 * Each callback receives the SubscriptionsDirection bound to the row that was tapped: the whole
 * row, the remove button or the update button.
 */
class LegacySubscriptionDirectionAdapterDelegate(
    private val directionClickListener: (SubscriptionsDirection) -> Unit,
    private val removeDirectionClickListener: (SubscriptionsDirection) -> Unit,
    private val updateDirectionClickListener: (SubscriptionsDirection) -> Unit,
) : AbsListItemAdapterDelegate<SubscriptionsDirection, AllSubscriptionsListItem, LegacySubscriptionDirectionAdapterDelegate.ViewHolder>() {

    /**
     * Only SubscriptionsDirection items are claimed, so other AllSubscriptionsListItem types fall
     * through to other delegates.
     */
    override fun isForViewType(item: AllSubscriptionsListItem, items: MutableList<AllSubscriptionsListItem>, position: Int): Boolean =
        item is SubscriptionsDirection

    /**
     * Inflating with attachToRoot false lets RecyclerView attach the row itself while the parent's
     * layout params are still applied.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_subscription_direction_legacy, parent, false)
        )

    override fun onBindViewHolder(
        item: SubscriptionsDirection,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, for example a new or recycled row.
        if (payloads.isEmpty()) {
            holder.bind(item)
        } else {
            // Only the first payload is read and it must be a SubscriptionsDirection, otherwise
            // the cast throws; its data replaces the item passed in for the partial refresh.
            holder.update(payloads[0] as SubscriptionsDirection)
        }
    }

    inner class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView), LayoutContainer {
        override val containerView: View = itemView

        /**
         * The holder can be recycled for another direction, so listeners and every field are reset
         * here.
         */
        fun bind(item: SubscriptionsDirection) {
            // Listeners are set again on each bind because the lambdas capture this item; keeping
            // older ones would report a stale direction.
            content.onSafeClick { directionClickListener(item) }
            btnRemove.onSafeClick { removeDirectionClickListener(item) }
            btnUpdate.onSafeClick { updateDirectionClickListener(item) }

            // The same five views are passed to both bind and update, so they stay in step with
            // the item's isActual flag.
            SubscriptionsViewUtils.setupActuality(
                listOf(priceProgress, directionPrice, directionPriceDiff, subscriptionDates, bottomDivider),
                item.isActual
            )
            subscriptionBadge.backgroundTintList =
                ContextCompat.getColorStateList(subscriptionBadge.context, R.color.purple_500)
            subscriptionBadge.text =
                subscriptionBadge.context.getString(R.string.subscription_badge_direction)

            // Dates come from each search segment, paired with the passenger count from the same
            // parsed search params.
            SubscriptionsViewUtils.setupDates(
                subscriptionDates,
                item.directionDbModel.parsedSearchParams.segments.map(Segment::getDate),
                item.directionDbModel.parsedSearchParams.passengers.passengersCount
            )
            // Minimum price, delta and passenger count from the stored model, together with
            // item.status, drive the price, unknown-price, diff and progress views.
            SubscriptionsViewUtils.setupPrice(
                directionPrice,
                subscriptionPriceUnknown,
                directionPriceDiff,
                item.directionDbModel.minPrice,
                item.directionDbModel.delta,
                item.directionDbModel.parsedSearchParams.passengers.passengersCount,
                priceProgress,
                item.status
            )
            subscriptionFooter.setStatus(item.status)
        }

        /**
         * Partial refresh: the badge and dates are not touched, so it assumes they are unchanged
         * since the last full bind.
         */
        fun update(item: SubscriptionsDirection) {
            content.onSafeClick { directionClickListener(item) }
            btnRemove.onSafeClick { removeDirectionClickListener(item) }
            btnUpdate.onSafeClick { updateDirectionClickListener(item) }

            SubscriptionsViewUtils.setupActuality(
                listOf(priceProgress, directionPrice, directionPriceDiff, subscriptionDates, bottomDivider),
                item.isActual
            )
            SubscriptionsViewUtils.setupPrice(
                directionPrice,
                subscriptionPriceUnknown,
                directionPriceDiff,
                item.directionDbModel.minPrice,
                item.directionDbModel.delta,
                item.directionDbModel.parsedSearchParams.passengers.passengersCount,
                priceProgress,
                item.status
            )
            subscriptionFooter.setStatus(item.status)
        }
    }
}
