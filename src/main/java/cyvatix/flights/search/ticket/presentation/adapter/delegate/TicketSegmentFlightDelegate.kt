/*
 * Draws one flight of an itinerary direction as a card in the ticket list. The adapter uses
 * isForViewType to route TicketSegmentFlightItem here, inflates the card once per holder and then
 * calls bind on each (re)bind. bind resets every view from the item, so a recycled holder keeps
 * nothing of its previous flight. A tap on the details button goes to the Listener with the
 * flight's segment and flight indexes.
 */
package cyvatix.flights.search.ticket.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.onSafeClick
import cyvatix.common.ui.widget.multicarrierlogo.CarrierLogoMeta
import cyvatix.flights.search.common.ui.carrierPlaceholderRes
import cyvatix.flights.search.ticket.impl.R
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketItem
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketSegmentFlightItem
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketSegmentFlightItem.CardPositionType
import cyvatix.flights.search.ticket.presentation.util.formatDuration
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_ticket_segment_flight.*

class TicketSegmentFlightDelegate(
    private val listener: Listener,
) : AbsListItemAdapterDelegate<TicketSegmentFlightItem, TicketItem, TicketSegmentFlightDelegate.ViewHolder>() {

    override fun isForViewType(item: TicketItem, items: MutableList<TicketItem>, position: Int): Boolean =
        item is TicketSegmentFlightItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ticket_segment_flight, parent, false))

    override fun onBindViewHolder(item: TicketSegmentFlightItem, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: TicketSegmentFlightItem) {
            val resources = containerView.resources
            // The background follows the flight's place in its direction, so the flights of one
            // direction join into one card: SINGLE alone, HEADER first, MIDDLE inner, FOOTER last.
            itemCard.setBackgroundResource(
                when (item.cardPositionType) {
                    CardPositionType.SINGLE -> R.drawable.bg_card_default_single
                    CardPositionType.HEADER -> R.drawable.bg_card_default_top
                    CardPositionType.MIDDLE -> R.drawable.bg_card_default_middle
                    CardPositionType.FOOTER -> R.drawable.bg_card_default_bottom
                }
            )
            // The logo's fallback resource is chosen by the flight's vehicle type.
            carrierLogoView.setData(CarrierLogoMeta(item.carrierIata, item.flightMeta.vehicleType.carrierPlaceholderRes))
            // The carrier name and the flight code are joined with the symbol_comma string, and
            // blank parts are dropped. For example, name "Air X" with carrierIata "AX" and number
            // "123" gives "Air X", the separator, then "AX123". An empty name gives just "AX123".
            airlineTitle.text = listOf(item.carrierName, item.flightMeta.carrierIata + item.flightMeta.number)
                .filter { it.isNotBlank() }
                .joinToString(resources.getString(R.string.symbol_comma))
            // The colour is set on every bind, falling back to primary text, so a recycled card
            // never keeps another carrier's colour.
            airlineTitle.setTextColor(item.brandingColor ?: ContextCompat.getColor(containerView.context, R.color.text_primary))
            // Visibility is reset first so a recycled card hides an old badge. Text and background
            // are only touched when this flight has a badge.
            vehicleBadge.isVisible = item.badge != null
            item.badge?.let { badge ->
                vehicleBadge.setText(badge.textRes)
                vehicleBadge.setBackgroundColor(ContextCompat.getColor(containerView.context, badge.colorRes))
            }
            // duration is in minutes; formatDuration turns it into text with the long and short
            // flight duration strings.
            flightDurationText.text = resources.formatDuration(
                item.duration,
                R.string.ticket_duration_flight_long,
                R.string.ticket_duration_flight_short,
            )

            departureTimeText.text = item.departureTime
            departureDateText.text = item.departureDate
            departureCityText.text = item.departureCity
            // This uses the same name-plus-code pattern as the layover row. highlight then colours
            // the text red when the item marks the departure, and secondary otherwise.
            departureAirportText.text = resources.getString(R.string.ticket_layover_city_pattern, item.departureAirport, item.departureCode)
            departureAirportText.highlight(item.isHighlightedDeparture)

            arrivalTimeText.text = item.arrivalTime
            arrivalDateText.text = item.arrivalDate
            arrivalCityText.text = item.arrivalCity
            arrivalAirportText.text = resources.getString(R.string.ticket_layover_city_pattern, item.arrivalAirport, item.arrivalCode)
            arrivalAirportText.highlight(item.isHighlightedArrival)

            // Stops from the previous bind are removed first, otherwise a recycled card would pile
            // them up. The layout is hidden when the list is empty.
            technicalStopsLayout.removeAllViews()
            technicalStopsLayout.isVisible = item.technicalStops.isNotEmpty()
            item.technicalStops.forEach { stop ->
                technicalStopsLayout.addView(
                    TextView(containerView.context).apply {
                        // A stop with a blank airport code gets the text without a place.
                        // Otherwise the code fills the stop pattern.
                        text = if (stop.airportCode.isBlank()) {
                            resources.getString(R.string.ticket_segment_technical_stop_without_cityname)
                        } else {
                            resources.getString(R.string.ticket_segment_technical_stop, stop.airportCode)
                        }
                    }
                )
            }

            // The click handler is replaced on every bind, so a tap reports the indexes of the
            // flight now shown.
            detailsButton.isVisible = item.isFlightInfoAvailable
            detailsButton.onSafeClick { listener.onFlightInfoClicked(item.segmentIndex, item.flightIndex) }
        }

        /**
         * Both branches set a colour, which resets a view that was highlighted for an earlier
         * flight.
         */
        private fun TextView.highlight(isHighlighted: Boolean) {
            setTextColor(
                ContextCompat.getColor(context, if (isHighlighted) R.color.red_500 else R.color.text_secondary)
            )
        }
    }

    // The indexes are the item's segmentIndex and flightIndex, the same pair the diff callback
    // uses to tell flights apart.
    interface Listener {
        fun onFlightInfoClicked(segmentIndex: Int, flightIndex: Int)
    }
}
