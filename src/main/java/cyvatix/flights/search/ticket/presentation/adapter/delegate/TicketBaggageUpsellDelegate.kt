/*
 * Renders the baggage row of a ticket list, showing whether baggage is included and, when an
 * add-on is offered, a switch to add it. The adapter hands each TicketBaggageUpsellItem to
 * ViewHolder.bind, which first applies baggageState to the icon, text and row click, then applies
 * upsellState to the add-baggage group and switch. Taps leave through Listener: the add-baggage
 * container reports switcher clicks, and the whole row reports info clicks only when baggage is
 * not included and no upsell is offered. Because holders are recycled, each bind step resets the
 * view properties it sets, including the row click listener.
 */
package cyvatix.flights.search.ticket.presentation.adapter.delegate

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.onSafeClick
import cyvatix.common.ui.util.setTintedImageResource
import cyvatix.flights.search.ticket.impl.R
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketBaggageUpsellItem
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketItem

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_ticket_baggage_upsell.view.*

class TicketBaggageUpsellDelegate(
    private val listener: Listener
) : AbsListItemAdapterDelegate<TicketBaggageUpsellItem, TicketItem, TicketBaggageUpsellDelegate.ViewHolder>() {

    // Selects this delegate for any list entry that is a TicketBaggageUpsellItem, whatever its
    // position or neighbours.
    override fun isForViewType(item: TicketItem, items: MutableList<TicketItem>, position: Int): Boolean =
        item is TicketBaggageUpsellItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ticket_baggage_upsell, parent, false))

    // Payloads are ignored, so every change, even a partial one, rebinds the whole row.
    override fun onBindViewHolder(item: TicketBaggageUpsellItem, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        /**
         * Taken once per holder and reused for colors, fonts and strings in every bind.
         */
        private val context = itemView.context

        init {
            containerView.apply {
                // Registered once at creation rather than in bind, so it stays attached across
                // recycling; it passes no item, so the listener has to know the current state
                // itself.
                addBaggageContainer.onSafeClick { listener.onBaggageUpsellSwitcherClicked() }
            }
        }

        fun bind(item: TicketBaggageUpsellItem) {
            val baggageState = item.baggageState
            if (baggageState is TicketBaggageUpsellItem.BaggageState.Included) {
                bindBaggageStateIncluded(baggageState)
            } else if (baggageState is TicketBaggageUpsellItem.BaggageState.NotIncluded) {
                // Both Available.Added and Available.NotAdded count here, so the text and info
                // icon depend only on whether an upsell exists, not on whether it was added.
                val isUpsellAvailable = item.upsellState is TicketBaggageUpsellItem.UpsellState.Available
                bindBaggageStateNotIncluded(isUpsellAvailable)
            }

            val upsellState = item.upsellState
            if (upsellState is TicketBaggageUpsellItem.UpsellState.Available.Added) {
                bindUpsellStateAdded()
            } else if (upsellState is TicketBaggageUpsellItem.UpsellState.Available.NotAdded) {
                bindUpsellStateNotAdded(upsellState)
            } else if (upsellState is TicketBaggageUpsellItem.UpsellState.NotAvailable) {
                bindUpsellStateNotAvailable()
            }
        }

        fun bindUpsellStateNotAvailable() {
            // Hiding the group hides the switch and its label together.
            containerView.addBaggageGroup.isVisible = false
        }

        fun bindUpsellStateAdded() {
            containerView.addBaggageGroup.isVisible = true
            containerView.addBaggageSwitch.isChecked = true
            // The added state shows only the add label, with no price.
            containerView.addBaggageSwitch.text = buildSpannedString {
                color(ContextCompat.getColor(context, R.color.ticket_details_baggage_sale_up_text_primary)) {
                    append(context.resources.getString(R.string.ticket_details_baggage_upsell_add))
                }
            }
        }

        fun bindUpsellStateNotAdded(state: TicketBaggageUpsellItem.UpsellState.Available.NotAdded) {
            containerView.addBaggageGroup.isVisible = true

            // For example, with extraPriceString "25 €" the label reads the add string, a space,
            // then "25 €" in bold accent color.
            containerView.addBaggageSwitch.text = buildSpannedString {
                color(ContextCompat.getColor(context, R.color.ticket_details_baggage_sale_up_text_primary)) {
                    append(context.resources.getString(R.string.ticket_details_baggage_upsell_add))
                    append(" ")
                }
                color(ContextCompat.getColor(context, R.color.ticket_details_baggage_sale_up_text_accent)) {
                    bold { append(state.extraPriceString) }
                }
            }

            // Reset explicitly because a recycled holder may still show the switch checked from an
            // Added item.
            containerView.addBaggageSwitch.isChecked = false
        }

        fun bindBaggageStateIncluded(state: TicketBaggageUpsellItem.BaggageState.Included) {
            val textColor = itemView.getColor(R.color.ticket_details_baggage_sale_up_text_positive)
            containerView.baggageIcon.setTintedImageResource(R.drawable.ic_luggage_included, textColor)
            containerView.baggageIcon.isVisible = true
            containerView.baggageInfoIcon.isVisible = false
            // Clears any info click left by a recycled NotIncluded row, so tapping an
            // included-baggage row does nothing.
            itemView.setOnClickListener(null)

            containerView.baggageValue.setTextColor(textColor)
            containerView.baggageValue.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_medium), Typeface.NORMAL)
            containerView.baggageValue.text = state.description
        }

        fun bindBaggageStateNotIncluded(isUpsellAvailable: Boolean) {
            val textColor = itemView.getColor(R.color.ticket_details_baggage_sale_up_text_negative)
            val iconColor = itemView.getColor(R.color.ticket_details_baggage_sale_up_icon)
            // Picks the message by upsell availability; when no upsell is offered, the info icon
            // below is also shown and the row tap opens info.
            val message = if (isUpsellAvailable) {
                R.string.ticket_details_baggage_upsell_not_included
            } else {
                R.string.ticket_details_baggage_upsell_not_included_not_available
            }

            containerView.baggageIcon.setTintedImageResource(R.drawable.ic_luggage_not_included, iconColor)
            containerView.baggageIcon.isVisible = true
            containerView.baggageInfoIcon.isVisible = !isUpsellAvailable

            containerView.baggageValue.setTextColor(textColor)
            containerView.baggageValue.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_regular), Typeface.NORMAL)
            containerView.baggageValue.text = context.getString(message)

            // The row tap goes to info only when no upsell exists; with an upsell, the add-baggage
            // container handles taps instead.
            if (isUpsellAvailable) {
                itemView.setOnClickListener(null)
            } else {
                itemView.onSafeClick { listener.onBaggageUpsellInfoClicked() }
            }
        }
    }

    // Neither callback receives the item or its state.
    interface Listener {
        fun onBaggageUpsellSwitcherClicked()
        fun onBaggageUpsellInfoClicked()
    }
}
