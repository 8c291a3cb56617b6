/*
 * Renders a layover row between flight segments: the delegate claims TicketLayoverItem rows,
 * inflates the transfer layout, and its ViewHolder fills the stop description and the transfer
 * duration. The description and the visibility of the airport-name line depend on whether the
 * transfer stays at the same airport.
 */
package cyvatix.flights.booking.assisted.ticket.adapter.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.ticket.model.TicketItem
import cyvatix.flights.booking.assisted.ticket.model.TicketLayoverItem

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_assisted_booking_ticket_flight_transfer.*

import ru.cyvatix.utils.StringUtils

internal class TicketLayoverDelegate :
    AbsListItemAdapterDelegate<TicketLayoverItem, TicketItem, TicketLayoverDelegate.ViewHolder>() {

    public override fun isForViewType(item: TicketItem, items: MutableList<TicketItem>, position: Int) =
        item is TicketLayoverItem

    /**
     * Payloads are ignored, so every bind redraws the row in full.
     */
    public override fun onBindViewHolder(
        item: TicketLayoverItem,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item)
    }

    public override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_assisted_booking_ticket_flight_transfer, parent, false)
        )
    }

    inner class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView), LayoutContainer {

        override val containerView = itemView
        private val context: Context = itemView.context

        fun bind(item: TicketLayoverItem) {
            setUpCityText(
                city = item.cityNamePr,
                departureIata = item.departureIata,
                airportName = item.airportName,
                sameAirport = item.isSameAirport
            )
            tvDuration.text = StringUtils.getDurationString(context, item.transferDuration)
        }

        @SuppressLint("SetTextI18n")
        private fun setUpCityText(
            city: String?,
            departureIata: String,
            airportName: String?,
            sameAirport: Boolean
        ) {
            // The no-argument toUpperCase uses the default locale, so "svo" becomes "SVO" in both
            // text variants below.
            val iata = departureIata.toUpperCase()

            tvCity.run {
                visibility = View.VISIBLE

                // When the airports differ, only an alert naming the IATA code is shown and the
                // separate airport-name line is hidden.
                if (!sameAirport) {
                    text = itemView.resources.getString(R.string.stop_over_alert_airport, iata)
                    tvAirportName.visibility = View.GONE
                } else {
                    // With no city name the IATA code is used in its place, so a null city and
                    // "svo" give the one-stop text built with "SVO".
                    text = when (city) {
                        null -> context.getString(R.string.one_stop_over_iata, iata)
                        else -> context.getString(R.string.one_stop_over_city, city)
                    }

                    // Joins the airport name and the upper-cased code with a comma, and this line
                    // is shown only in the same-airport case.
                    tvAirportName.text = "$airportName, $iata"
                    tvAirportName.visibility = View.VISIBLE
                }
            }
        }
    }
}
