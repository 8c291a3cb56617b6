/*
 * Binds one ticket view state into a results row and attaches the badge placeholder animator only
 * when the badge model asks for it. Clicks report the ticket's sign together with the position
 * given at bind time. Rows are matched by sign alone and bound again whenever any other part of
 * the state differs.
 */
package cyvatix.flights.search.results.ui.adapter

import android.view.View
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.search.results.R
import cyvatix.flights.search.results.databinding.ItemResultTicketBinding
import cyvatix.flights.search.results.ticket.model.TicketViewState
import cyvatix.flights.search.results.ui.animation.resultsPlaceholderAnimator
import cyvatix.search.shared.modelids.TicketSign
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class TicketItem(
    val ticket: TicketViewState,
    val listener: Listener,
) : BindableItem<ItemResultTicketBinding>() {

    override fun getLayout() = R.layout.item_result_ticket

    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is TicketItem && ticket == other.ticket

    /**
     * Identity uses only the sign, so a ticket whose other fields change keeps its row and is
     * bound again rather than removed and inserted.
     */
    override fun isSameAs(other: Item<*>): Boolean =
        other is TicketItem && ticket.sign == other.ticket.sign

    override fun getChangePayload(newItem: Item<*>) = newItem

    override fun initializeViewBinding(view: View) = ItemResultTicketBinding.bind(view)

    override fun bind(viewBinding: ItemResultTicketBinding, position: Int) {
        viewBinding.ticketView.setData(ticket)

        val placeholderAnimator = resultsPlaceholderAnimator
        // A missing badge model and a false flag both lead to null, because the safe call yields
        // null and null == true is false.
        val animator = if (ticket.badgeModel?.showPlaceholderAnimation == true) {
            placeholderAnimator
        } else {
            null
        }
        viewBinding.ticketView.setBadgeAnimator(animator)

        viewBinding.ticketView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                listener.onTicketClicked(ticket.sign, position)
            }
        })
    }

    interface Listener {
        fun onTicketClicked(sign: TicketSign, position: Int)
    }
}
