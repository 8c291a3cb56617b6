/*
 * Renders a ticket's price block: the price, the passenger count, an agency label and the agency
 * and expand buttons. On each update the delegate either runs a full bind or, when the
 * AnimatePrice payload is present, only bounces the price text. The holder is an inner class, so
 * the click handler it sets once at creation can reach the delegate's listener. The animation path
 * changes no text, so the row keeps whatever the last full bind wrote.
 */
package cyvatix.flights.search.ticket.presentation.adapter.delegate

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.getString
import cyvatix.common.ui.util.onSafeClick
import cyvatix.flights.search.ticket.impl.R
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketItem
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketPriceInfoItem
import cyvatix.flights.search.ticket.presentation.animation.EaseInInterpolator
import cyvatix.flights.search.ticket.presentation.animation.EaseOutBoundInterpolator
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_ticket_price.*

class TicketPriceInfoDelegate(
    private val listener: Listener
) : AbsListItemAdapterDelegate<TicketPriceInfoItem, TicketItem, TicketPriceInfoDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_ticket_price, parent, false)
        return ViewHolder(view)
    }

    override fun isForViewType(item: TicketItem, items: MutableList<TicketItem>, position: Int): Boolean =
        item is TicketPriceInfoItem

    override fun onBindViewHolder(
        item: TicketPriceInfoItem,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        // If the payload list contains AnimatePrice, only the animation runs and this item's
        // fields are not applied. An empty payload list always leads to a full bind.
        if (payloads.contains(TicketPriceInfoItem.Payload.AnimatePrice)) {
            viewHolder.animatePrice()
        } else {
            viewHolder.bind(item)
        }
    }

    inner class ViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * The resources are cached once per holder for the string and plural lookups in bind.
         */
        private val resources = itemView.resources

        init {
            // The handler is set in init because it depends on no item data and only calls the
            // listener.
            agencyButton.onSafeClick { listener.onPriceClicked() }
        }

        fun bind(item: TicketPriceInfoItem) {
            // A null price shows the dash symbol instead.
            priceTextView.text = item.priceString ?: itemView.getString(R.string.symbol_dash)
            // passengersCount both picks the plural form and fills the number placeholder. For
            // example, 3 selects the form for 3 and shows "3".
            passengersView.text = resources.getQuantityString(
                R.plurals.ticket_details_price_label,
                item.passengersCount,
                item.passengersCount
            )

            // The button is enabled only when there are several offers and the price is actual. A
            // single offer leaves it disabled even when the price is actual.
            agencyButton.isEnabled = !item.isSingleOffer && item.isActual

            // The disappeared check comes first, so when an item is both disappeared and outdated
            // it gets the disappeared label. Otherwise the formatted agency string is shown with
            // its first letter capitalized.
            agencyTextView.text = when {
                item.disappearedFromResults -> resources.getString(R.string.favorites_label_ticket_disappear)
                !item.isActual -> resources.getString(R.string.favorites_label_price_outdated)
                else -> resources
                    .getString(R.string.settings_price_display_at_agency, item.agency)
                    ?.capitalize()
            }

            // The expand button uses the same condition as the agency button's enabled state.
            expandButton.isVisible = !item.isSingleOffer && item.isActual
            // Visibility depends only on hasOffer, so the agency button can be visible and
            // disabled at the same time.
            agencyButton.isVisible = item.hasOffer
        }

        fun animatePrice() {
            // The lift distance comes from a dimension resource, converted to float pixels.
            val translationDelta = priceTextView.resources.getDimensionPixelSize(R.dimen.ticket_price_change_animation_delta).toFloat()

            // The first step moves the text up by the delta over 300 ms with an ease-in curve.
            val toTop = ObjectAnimator.ofFloat(priceTextView, "translationY", -translationDelta).apply {
                duration = 300L
                interpolator = EaseInInterpolator()
            }

            // The second step targets the absolute value 0, so the text comes to rest where it
            // started. With a delta of 8 px, the text goes to -8 and back to 0 over a total of
            // 1000 ms.
            val fromTop = ObjectAnimator.ofFloat(priceTextView, "translationY", 0f).apply {
                duration = 700L
                interpolator = EaseOutBoundInterpolator()
            }

            AnimatorSet().apply {
                // Playing the animators in sequence makes the return start only after the lift
                // ends.
                playSequentially(toTop, fromTop)
                start()
            }
        }
    }

    // Notified when the agency button is clicked.
    interface Listener {

        fun onPriceClicked()
    }

    companion object
}
