/*
 * Renders the transit visa warning row. The delegate claims TicketVisaWarningItem. The holder maps
 * the item's country codes to localized names through COUNTRY_NAMES and joins them as a readable
 * list inside one hint string. A tap anywhere on the row goes to the Listener. The click is wired
 * once per holder, since the callback carries no item data.
 */
package cyvatix.flights.search.ticket.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.onSafeClick
import cyvatix.flights.search.ticket.impl.R
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketItem
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketVisaWarningItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_ticket_visa_warning.*

/**
 * Warns that a layover in one of the named countries needs a transit visa.
 */
class TicketVisaWarningDelegate(
    private val listener: Listener,
) : AbsListItemAdapterDelegate<TicketVisaWarningItem, TicketItem, TicketVisaWarningDelegate.ViewHolder>() {

    override fun isForViewType(item: TicketItem, items: MutableList<TicketItem>, position: Int): Boolean =
        item is TicketVisaWarningItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ticket_visa_warning, parent, false))

    override fun onBindViewHolder(item: TicketVisaWarningItem, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            // Set in init rather than in bind, because the click does not depend on the bound
            // item.
            containerView.onSafeClick { listener.onVisaWarningClicked() }
        }

        fun bind(item: TicketVisaWarningItem) {
            val resources = containerView.resources
            // Codes without an entry in COUNTRY_NAMES are dropped. An item with only unknown codes
            // therefore yields an empty list.
            val countries = item.countyCodes.mapNotNull { code -> COUNTRY_NAMES[code]?.let(resources::getString) }
            // With two or more names, all but the last are joined with the comma string and the
            // last follows the "and" string. For example, AU, CA and US give the AU and CA names
            // comma-joined, then "and", then the US name.
            val names = if (countries.size > 1) {
                countries.dropLast(1).joinToString(resources.getString(R.string.symbol_comma)) +
                    resources.getString(R.string.visa_stop_filter_and) + countries.last()
            } else {
                // Zero or one name: a single name stays unchanged, and no names give an empty
                // string inside the hint.
                countries.joinToString()
            }
            tvAlert.text = resources.getString(R.string.ticket_details_visa_required_stopover_hint, names)
        }
    }

    interface Listener {
        fun onVisaWarningClicked()
    }

    private companion object {
        /**
         * Only these four codes have names. bind ignores any other code.
         */
        val COUNTRY_NAMES = mapOf(
            "AU" to R.string.visa_stop_filter_country_au,
            "CA" to R.string.visa_stop_filter_country_ca,
            "GB" to R.string.visa_stop_filter_country_gb,
            "US" to R.string.visa_stop_filter_country_us,
        )
    }
}
