/*
 * A RecyclerView adapter delegate that takes the SubscriptionsTicket entries out of a mixed
 * AllSubscriptionsListItem list and draws them in item_subscription_ticket. A bind with no payload
 * fills the whole card: click handlers, actuality, badge, price, dates, carrier logo, segments and
 * footer status. A bind that has a payload treats the first payload as the new ticket. It
 * refreshes only the handlers, actuality, badge, price and footer, so dates, logo and segments
 * keep what the last full bind drew. Every click reports the ticket from the most recent bind or
 * update to one of the three callbacks passed to the constructor.
 */
package ru.cyvatix.screen.subscriptionsall.view.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.onSafeClick
import cyvatix.flights.search.results.ticket.ResultTicketSegmentView
import cyvatix.flights.search.results.ticket.model.SegmentViewState
import cyvatix.flights.search.results.ticket.model.badge.BadgePaletteColor

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_subscription_ticket.*

import ru.cyvatix.base.R
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.core.utils.extractFlightMetas
import ru.cyvatix.screen.subscriptionsall.model.items.AllSubscriptionsListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsTicket
import ru.cyvatix.utils.extentions.toCarrierLogoMeta

class SubscriptionTicketAdapterDelegate(
    private val ticketClickListener: (SubscriptionsTicket) -> Unit,
    private val removeTicketClickListener: (SubscriptionsTicket) -> Unit,
    private val updateTicketClickListener: (SubscriptionsTicket) -> Unit
) : AbsListItemAdapterDelegate<SubscriptionsTicket, AllSubscriptionsListItem, SubscriptionTicketAdapterDelegate.ViewHolder>() {

    /**
     * Items of any other list item type return false here, so this delegate never binds them.
     */
    override fun isForViewType(
        item: AllSubscriptionsListItem,
        items: List<AllSubscriptionsListItem>,
        position: Int
    ): Boolean = item is SubscriptionsTicket

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // The view is inflated with attachToRoot false because RecyclerView adds the item view to
        // the parent itself.
        val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_subscription_ticket, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        item: SubscriptionsTicket,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        // On the partial path only payloads[0] is read, and it must be a SubscriptionsTicket or
        // the cast throws.
        if (payloads.isEmpty()) holder.bind(item)
        else holder.update(payloads[0] as SubscriptionsTicket)
    }

    /**
     * The holder is inner so its bind code can reach the delegate's listeners. LayoutContainer
     * lets the synthetic view properties resolve against containerView.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view),
        LayoutContainer {

        override val containerView: View = view

        fun bind(item: SubscriptionsTicket) {
            // Handlers are set again on every bind because holders are recycled, and each click
            // must report the item bound now.
            content.onSafeClick { ticketClickListener(item) }

            btnRemove.onSafeClick { removeTicketClickListener(item) }

            btnUpdate.onSafeClick { updateTicketClickListener(item) }

            // These views share one actuality flag, while ticketPriceUnknown, the badge and the
            // footer are left out of the list.
            SubscriptionsViewUtils.setupActuality(
                listOf(
                    priceProgress, ticketPrice, ticketPriceDiff, ticketAirlineLogo,
                    subscriptionDates,
                    segmentsContainer, bottomDivider
                ),
                shouldShowAsActual(item)
            )

            setupBadge(item)
            SubscriptionsViewUtils.setupPrice(
                ticketPrice,
                ticketPriceUnknown,
                ticketPriceDiff,
                item.ticketDbModel.price,
                item.ticketDbModel.priceDelta,
                item.ticketDbModel.searchParams.passengers.passengersCount,
                priceProgress,
                item.status
            )
            SubscriptionsViewUtils.setupDates(
                subscriptionDates,
                item.ticketDbModel.searchParams.segments.map(Segment::getDate),
                item.ticketDbModel.searchParams.passengers.passengersCount
            )

            // The carrier logo comes from the flight metas of the stored proposal.
            ticketAirlineLogo.setData(item.ticketDbModel.proposal.extractFlightMetas().toCarrierLogoMeta())

            setSegments(item.segmentViewModels)

            subscriptionFooter.setStatus(item.status)
        }

        /**
         * The handlers are set again here because the payload carries a new ticket instance, and
         * the old lambdas would report the stale one.
         */
        fun update(item: SubscriptionsTicket) {
            content.onSafeClick { ticketClickListener(item) }

            btnRemove.onSafeClick { removeTicketClickListener(item) }

            btnUpdate.onSafeClick { updateTicketClickListener(item) }

            SubscriptionsViewUtils.setupActuality(
                listOf(
                    priceProgress, ticketPrice, ticketPriceDiff, ticketAirlineLogo,
                    subscriptionDates,
                    segmentsContainer, bottomDivider
                ),
                shouldShowAsActual(item)
            )
            setupBadge(item)

            SubscriptionsViewUtils.setupPrice(
                ticketPrice,
                ticketPriceUnknown,
                ticketPriceDiff,
                item.ticketDbModel.price,
                item.ticketDbModel.priceDelta,
                item.ticketDbModel.searchParams.passengers.passengersCount,
                priceProgress,
                item.status
            )

            subscriptionFooter.setStatus(item.status)
        }

        /**
         * A ticket counts as actual only when it is flagged actual and has not disappeared from
         * results. For example, isActual true but disappeared gives false.
         */
        fun shouldShowAsActual(item: SubscriptionsTicket): Boolean =
            item.isActual && !item.ticketDbModel.isDisappearedFromResults

        fun setupBadge(ticket: SubscriptionsTicket) {
            // A ticket that has left the results gets the red palette and the sold text, and any
            // other ticket gets blue with the plain ticket text.
            val isTicketLost = ticket.ticketDbModel.isDisappearedFromResults
            val color = if (isTicketLost) BadgePaletteColor.RED else BadgePaletteColor.BLUE
            val text =
                if (isTicketLost) R.string.subscription_badge_ticket_sold else R.string.subscription_badge_ticket

            ticketBadge.let {
                // The palette colour is resolved against the badge's own context and applied as a
                // tint, so the background shape is kept.
                it.backgroundTintList = ColorStateList.valueOf(color.getValue(it.context))
                it.text = it.context.getString(text)
            }
        }

        fun setSegments(segments: List<SegmentViewState>) {
            // Old segment views are cleared first, or a recycled holder would pile new segments
            // under those of its previous item.
            segmentsContainer.removeAllViews()

            segments.forEachIndexed { index, state ->
                ResultTicketSegmentView(itemView.context).apply {
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Margin all item views beside the first one.
                        if (index != 0) {
                            // With three segments, indexes 1 and 2 get the margin, so space
                            // appears only between segments.
                            topMargin = resources
                                .getDimensionPixelSize(R.dimen.results_margin_between_segments)
                        }
                    }

                    setData(state)

                    // Each segment view is built fresh and added in list order.
                    segmentsContainer.addView(this)
                }
            }
        }
    }
}
