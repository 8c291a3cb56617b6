/*
 * Renders the row for a gate that has exactly one offer and draws that offer inline instead of in
 * a nested list. Binding sets the title, shows or hides the downgrade warning, fills the badges
 * and the OffersView, and wires the buy button to the bus.
 */
package ru.cyvatix.screen.agencies.view.adapter.groupedbygates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.getString
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.BusProvider
import ru.cyvatix.base.R
import ru.cyvatix.ottoevents.ticket.AgencyItemClickedEvent
import ru.cyvatix.screen.agencies.model.AgencyListItem
import ru.cyvatix.screen.agencies.model.AgencyListItem.GateViewModel
import ru.cyvatix.screen.agencies.view.adapter.badges.BadgesAgenciesView

class SingleItemDelegate : AbsListItemAdapterDelegate<GateViewModel, AgencyListItem, SingleItemDelegate.ViewHolder>() {

    override fun isForViewType(item: AgencyListItem, items: List<AgencyListItem>, position: Int): Boolean {
        // Every item it is asked about is cast to GateViewModel, and it claims the ones whose gate
        // holds exactly one offer.
        return (item as GateViewModel).offerViewModels.size == 1
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(layoutInflater.inflate(R.layout.item_agencies_single, parent, false))
    }

    /**
     * Payloads are ignored, so partial updates still run a full bind.
     */
    override fun onBindViewHolder(item: GateViewModel, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(item)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(gateInfoViewModel: GateViewModel) {
            val view = itemView

            view.findViewById<TextView>(R.id.tvTitle).apply {
                // Alpha is reset on every bind so that a recycled title always starts fully
                // opaque.
                alpha = 1f
                text = gateInfoViewModel.gateName
            }

            if (gateInfoViewModel.isDowngradeWarningRequired) {
                showDowngradeWarning(carrierName = gateInfoViewModel.gateName)
            } else {
                // The warning is hidden explicitly because the row may be recycled from a gate
                // whose warning was shown.
                view.findViewById<View>(R.id.warningView).isVisible = false
            }

            view.findViewById<BadgesAgenciesView>(R.id.agenciesBadges).bindView(gateInfoViewModel.badges)

            // Index 0 is always present because isForViewType accepts only single-offer gates.
            val offer = gateInfoViewModel.offerViewModels[0]
            val offersInfoView = view.findViewById<OffersView>(R.id.offersInfo)
            offersInfoView.setUpData(offer)
            // With one offer there is no nested list, so the row position sent is always 0 and the
            // outer index comes from the gate model.
            offersInfoView.onBuyButtonClicked = {
                BusProvider.getInstance().post(
                    AgencyItemClickedEvent(
                        gateKey = offer.gateKey,
                        offerKey = offer.offerKey,
                        indexInAgencies = gateInfoViewModel.listIndex,
                        itemInAgencyRow = 0
                    )
                )
            }
        }

        fun showDowngradeWarning(carrierName: String) = with(itemView) {
            // The gate name fills the placeholder in the warning string.
            val errorMessage = getString(R.string.agencies_downgrade_warning, carrierName)
            findViewById<TextView>(R.id.warningMessageTextView).text = errorMessage
            findViewById<View>(R.id.warningView).isVisible = true
        }
    }
}
