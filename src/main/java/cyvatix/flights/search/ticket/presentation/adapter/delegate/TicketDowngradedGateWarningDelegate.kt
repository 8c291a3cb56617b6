/*
 * Renders a warning row in the ticket list that names a carrier and shows its logo. The adapter
 * picks this delegate for Warning items and inflates a fixed layout, and each bind sets only the
 * message and the logo. It takes no listener, so the row has no click handling.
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
import kotlinx.android.synthetic.main.item_ticket_downgraded_gate_warning.view.*

class TicketDowngradedGateWarningDelegate :
    AbsListItemAdapterDelegate<TicketDowngradedGateItem.Warning, TicketItem, TicketDowngradedGateWarningDelegate.ViewHolder>() {

    // Only Warning items match, so Offer items and other TicketItem types go to other delegates.
    override fun isForViewType(item: TicketItem, items: MutableList<TicketItem>, position: Int): Boolean =
        item is TicketDowngradedGateItem.Warning

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // The view is inflated against the parent for its layout params but not attached, because
        // RecyclerView adds it itself.
        val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_ticket_downgraded_gate_warning, parent, false)

        return ViewHolder(view)
    }

    // Payloads are ignored, so every update is a full bind.
    override fun onBindViewHolder(item: TicketDowngradedGateItem.Warning, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    class ViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: TicketDowngradedGateItem.Warning) {
            // The carrier name fills the placeholder in the warning string resource.
            containerView.warningMessageTextView.text = containerView.getString(R.string.ticket_downgrade_warning, item.carrierName)
            // The placeholder logo is always the plane one, whatever the carrier.
            containerView.carrierLogoView.setData(CarrierLogoMeta(item.carrierIata, VehicleType.PLANE.carrierPlaceholderRes))
        }
    }
}
