/*
 * Shows a mixed list of subscription rows (direction headers, tickets, directions, flexible
 * entries and a show-outdated row) in a RecyclerView. Lists passed to setItems are diffed off the
 * main thread by the AsyncListDiffer-based parent class, which asks each item itself through
 * isSameItem, isSameContent and getPayload. Each row kind is bound by its own adapter delegate,
 * registered once in init under a fixed view-type number. The delegates forward clicks through
 * method references to the four listener interfaces passed to the constructor, and
 * shouldDisplayDirectionOptions picks which direction row delegate is used.
 */
package ru.cyvatix.screen.subscriptionsall.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.cyvatix.screen.subscriptionsall.model.items.AllSubscriptionsListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionFlexibleListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsDirection
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsTicket

class AllSubscriptionsAdapter(
    val ticketClickListener: TicketsSubscriptionsClickListener,
    val directionClickListener: DirectionsSubscriptionsClickLictener,
    val flexibleClickListener: FlexibleSubscriptionsClickListener,
    val removeOutdatedClickListener: RemoveOutdatedClickListener,
    val shouldDisplayDirectionOptions: Boolean
) : AsyncListDifferDelegationAdapter<AllSubscriptionsListItem>(
    object : DiffUtil.ItemCallback<AllSubscriptionsListItem>() {
        /**
         * Identity check: when true, DiffUtil treats the old and new entries as the same row, so
         * it can be moved or updated in place rather than removed and reinserted.
         */
        override fun areItemsTheSame(
            oldItem: AllSubscriptionsListItem,
            newItem: AllSubscriptionsListItem
        ) = oldItem.isSameItem(newItem)

        override fun areContentsTheSame(
            oldItem: AllSubscriptionsListItem,
            newItem: AllSubscriptionsListItem
        ) = oldItem.isSameContent(newItem)

        /**
         * DiffUtil calls this only for pairs that are the same item but have changed content; a
         * non-null payload allows a partial rebind, and null makes the row rebind fully.
         */
        override fun getChangePayload(
            oldItem: AllSubscriptionsListItem,
            newItem: AllSubscriptionsListItem
        ): Any? = oldItem.getPayload(newItem)

    }
) {

    init {
        with(delegatesManager) {
            // The header delegate gets no callbacks, so header rows send no clicks to any
            // listener.
            addDelegate(ITEM_SUBSCRIPTION_DIRECTION_HEADER, SubscriptionDirectionHeaderAdapterDelegate())
            addDelegate(
                ITEM_SUBSCRIPTION_TICKETS, SubscriptionTicketAdapterDelegate(
                    ticketClickListener::onTicketClicked,
                    ticketClickListener::onTicketRemoveClicked,
                    ticketClickListener::onTicketUpdateClicked
                )
            )
            // The same view type maps to one of two delegates, chosen once at construction;
            // changing the flag later has no effect on this adapter instance.
            addDelegate(
                ITEM_SUBSCRIPTION_DIRECTION,
                if (shouldDisplayDirectionOptions) {
                    // The full delegate also wires the settings action, which needs named
                    // arguments to keep the four callbacks straight.
                    SubscriptionDirectionAdapterDelegate(
                        onItemClicked = directionClickListener::onDirectionClicked,
                        onRemoveBtnClicked = directionClickListener::onDirectionRemoveClicked,
                        onUpdateBtnClicked = directionClickListener::onDirectionUpdateClicked,
                        onSettingsClicked = directionClickListener::onDirectionSettingsClicked
                    )
                } else {
                    // The legacy delegate takes only three callbacks, so
                    // onDirectionSettingsClicked is never reached from this adapter when the flag
                    // is false.
                    LegacySubscriptionDirectionAdapterDelegate(
                        directionClickListener::onDirectionClicked,
                        directionClickListener::onDirectionRemoveClicked,
                        directionClickListener::onDirectionUpdateClicked,
                    )
                }
            )
            addDelegate(
                ITEM_SUBSCRIPTION_FLEXIBLE, FlexibleSubscriptionAdapterDelegate(
                    flexibleClickListener::onFlexibleClicked,
                    flexibleClickListener::onFlexibleRemoveClicked,
                    flexibleClickListener::onFlexibleUpdateClicked
                )
            )
            addDelegate(
                ITEM_SUBSCRIPTION_SHOW_OUTDATED,
                ShowOutdatedSubscriptionsAdapterDelegate(removeOutdatedClickListener::onRemoveOutdatedClicked)
            )
        }
        // Starts the adapter with an empty list, so it shows no rows until the first real setItems
        // call.
        setItems(listOf())
    }

    interface TicketsSubscriptionsClickListener {
        fun onTicketClicked(ticket: SubscriptionsTicket)
        fun onTicketRemoveClicked(ticket: SubscriptionsTicket)
        fun onTicketUpdateClicked(ticket: SubscriptionsTicket)
    }

    interface DirectionsSubscriptionsClickLictener {
        fun onDirectionClicked(direction: SubscriptionsDirection)
        fun onDirectionRemoveClicked(direction: SubscriptionsDirection)
        fun onDirectionSettingsClicked(direction: SubscriptionsDirection)
        fun onDirectionUpdateClicked(direction: SubscriptionsDirection)
    }

    interface FlexibleSubscriptionsClickListener {
        fun onFlexibleClicked(flexibleListItem: SubscriptionFlexibleListItem)
        fun onFlexibleRemoveClicked(flexibleListItem: SubscriptionFlexibleListItem)
        fun onFlexibleUpdateClicked(flexibleListItem: SubscriptionFlexibleListItem)
    }

    interface RemoveOutdatedClickListener {
        fun onRemoveOutdatedClicked()
    }

    companion object {

        /**
         * View-type keys for the delegates registered in init; each row kind needs its own
         * distinct value, or two kinds would share a type.
         */
        private const val ITEM_SUBSCRIPTION_DIRECTION_HEADER = 1
        private const val ITEM_SUBSCRIPTION_SHOW_OUTDATED = 2
        private const val ITEM_SUBSCRIPTION_TICKETS = 3
        private const val ITEM_SUBSCRIPTION_DIRECTION = 4
        private const val ITEM_SUBSCRIPTION_FLEXIBLE = 5
    }
}
