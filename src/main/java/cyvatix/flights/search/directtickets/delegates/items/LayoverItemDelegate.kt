/*
 * Renders the layover row of the direct tickets block. It takes LayoverItemViewModel items from a
 * list of ItemViewModel and inflates item_direct_tickets_layover. Its ViewHolder fills the logos,
 * title, price, layover count and return date, then reports taps with the ticket's sign and the
 * row's position.
 */
package cyvatix.flights.search.directtickets.delegates.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.search.directtickets.DirectTicketsViewModel
import cyvatix.flights.search.directtickets.R
import cyvatix.flights.search.directtickets.listener.OnDirectTicketsItemClickListener
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_direct_tickets_layover.*

/**
 * The cheapest ticket that is not direct, shown under the direct tickets with its layovers' count.
 */
class LayoverItemDelegate(
    private val listener: OnDirectTicketsItemClickListener,
) : AbsListItemAdapterDelegate<DirectTicketsViewModel.ItemViewModel.LayoverItemViewModel,
    DirectTicketsViewModel.ItemViewModel, LayoverItemDelegate.ViewHolder>() {

    companion object {
        /**
         * The layout's resource id serves as the view type value; distinct layouts have distinct
         * ids.
         */
        val VIEW_TYPE = R.layout.item_direct_tickets_layover
    }

    override fun isForViewType(
        item: DirectTicketsViewModel.ItemViewModel,
        items: MutableList<DirectTicketsViewModel.ItemViewModel>,
        position: Int,
    ) = item is DirectTicketsViewModel.ItemViewModel.LayoverItemViewModel

    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_direct_tickets_layover, parent, false),
        listener
    )

    override fun onBindViewHolder(
        item: DirectTicketsViewModel.ItemViewModel.LayoverItemViewModel,
        holder: ViewHolder,
        payloads: MutableList<Any>,
    ) = holder.bind(item)

    class ViewHolder(
        override val containerView: View,
        private val listener: OnDirectTicketsItemClickListener,
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(model: DirectTicketsViewModel.ItemViewModel.LayoverItemViewModel) {
            carrierLogo.setData(model.carrierLogos)
            carrierAlias.text = model.title
            price.text = model.price
            // The count both picks the plural form and fills the number into the text.
            layoversCount.text = containerView.resources.getQuantityString(
                R.plurals.results_label_stop_overs_num,
                model.layoversCount,
                model.layoversCount
            )
            // The line is hidden when returnDate is null, and its text is then set to null as
            // well.
            returnDate.isVisible = model.returnDate != null
            returnDate.text = model.returnDate
            // A new listener replaces the previous one on every bind, so a tap reports the model
            // bound last.
            containerView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // adapterPosition is read when the tap happens, not at bind time, so it
                    // reflects moves after binding; it is NO_POSITION if the holder no longer has
                    // a position.
                    listener.onDirectTicketsLayoverItemClicked(model.ticketSign, adapterPosition)
                }
            })
        }
    }
}
