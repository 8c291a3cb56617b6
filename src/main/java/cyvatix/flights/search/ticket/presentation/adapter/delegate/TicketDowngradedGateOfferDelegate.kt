/*
 * Renders a ticket-list row that offers a downgraded gate for purchase. The adapter picks this
 * delegate for Offer items and inflates a fixed layout. Each bind fills the price, the carrier
 * texts and the logo, then points the buy button at the listener with that item's offer code. The
 * delegate passes its listener to every view holder it creates, so all offer rows report to the
 * same receiver.
 */
package cyvatix.flights.search.ticket.presentation.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.getString
import cyvatix.common.ui.widget.multicarrierlogo.CarrierLogoMeta
import cyvatix.flights.search.common.ui.carrierPlaceholderRes
import cyvatix.flights.search.engine.model.VehicleType
import cyvatix.flights.search.ticket.impl.R
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketDowngradedGateItem
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_ticket_downgraded_gate_offer.view.*

class TicketDowngradedGateOfferDelegate(
    private val listener: TicketDowngradeGatesItemListener
) : AbsListItemAdapterDelegate<TicketDowngradedGateItem.Offer, TicketItem, TicketDowngradedGateOfferDelegate.ViewHolder>() {

    // Only Offer items match here, so every other TicketItem type is left for the adapter's other
    // delegates.
    override fun isForViewType(item: TicketItem, items: MutableList<TicketItem>, position: Int): Boolean =
        item is TicketDowngradedGateItem.Offer

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // Passing the parent with attachToRoot false gives the view the parent's layout params
        // without adding it, because RecyclerView attaches rows itself.
        val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_ticket_downgraded_gate_offer, parent, false)

        return ViewHolder(view, listener)
    }

    // Payloads are ignored, so a partial update still rebinds every field.
    override fun onBindViewHolder(item: TicketDowngradedGateItem.Offer, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    class ViewHolder(
        override val containerView: View,
        private val listener: TicketDowngradeGatesItemListener
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: TicketDowngradedGateItem.Offer) {
            containerView.proposalPriceTextView.text = containerView.getString(R.string.ticket_downgrade_title, item.price)
            containerView.descriptionTextView.text = containerView.getString(R.string.ticket_downgrade_subtitle, item.carrierName)
            containerView.buyProposalButton.text = containerView.getString(R.string.ticket_downgrade_buy_btn, item.carrierName)
            // The placeholder logo is always the plane one, whatever the carrier.
            containerView.carrierLogoView.setData(CarrierLogoMeta(item.carrierIata, VehicleType.PLANE.carrierPlaceholderRes))

            // The click listener is replaced on every bind, so a recycled holder reports the offer
            // code of its current item rather than a previous one.
            containerView.buyProposalButton.setOnClickListener { listener.onDowngradedOfferBuyButtonClicked(item.offerCode) }
        }
    }

    // Receives the offer code of the row whose buy button was tapped.
    interface TicketDowngradeGatesItemListener {

        fun onDowngradedOfferBuyButtonClicked(offerCode: String)
    }
}
