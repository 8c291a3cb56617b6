/*
 * Renders one flight segment of a ticket as a list row: the delegate claims TicketFlightItem rows,
 * inflates the flight layout and hands binding to its ViewHolder. bind fills departure and arrival
 * names, airport labels, dates, times and duration, then styles the header, requests the carrier
 * logo and shows or hides technical stops. Dates and times arrive as fixed-pattern strings and are
 * reformatted for display, with UTC set on both parser and formatter so the shown value is not
 * shifted by the device time zone. Views are reached through Kotlin synthetic properties on the
 * held itemView.
 */
package cyvatix.flights.booking.assisted.ticket.adapter.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.date.legacy.DateUtils
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.ticket.model.TicketFlightItem
import cyvatix.flights.booking.assisted.ticket.model.TicketItem

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.ixdelia.utils.network.ImageUrlProvider

import java.text.SimpleDateFormat
import java.util.TimeZone

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_assisted_booking_ticket_details_flight.*
import kotlinx.android.synthetic.main.view_assisted_booking_ticket_details_flight.view.*

import ru.cyvatix.screen.ticket.widget.TechnicalStopView
import ru.cyvatix.utils.StringUtils

internal class TicketFlightDelegate :
    AbsListItemAdapterDelegate<TicketFlightItem, TicketItem, TicketFlightDelegate.ViewHolder>() {

    public override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(
        (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_assisted_booking_ticket_details_flight, parent, false)
    )

    /**
     * Claims only TicketFlightItem rows, so title and layover rows go to the other delegates.
     */
    public override fun isForViewType(item: TicketItem, items: MutableList<TicketItem>, position: Int) =
        item is TicketFlightItem

    /**
     * Payloads are ignored, so every bind redraws the whole row.
     */
    public override fun onBindViewHolder(
        item: TicketFlightItem,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item)
    }

    inner class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView), LayoutContainer {

        override val containerView = itemView
        private val context: Context = itemView.context

        /**
         * Builds the logo URL from the airline code, the flight number parsed to an Int (null when
         * it is not purely numeric, such as "12A"), the logo width and height in pixels from
         * dimens, and whether night UI mode is on, then passes it to the image view.
         */
        private fun loadImage(airlineCode: String, flightNumber: String) {
            itemView.apply {
                val number = flightNumber.toIntOrNull()
                val width = resources.getDimensionPixelSize(R.dimen.carrier_logo_width)
                val height = resources.getDimensionPixelSize(R.dimen.carrier_logo_height)
                ivCarrierLogo.setImageURI(
                    ImageUrlProvider.carrierLogoImage(
                        airlineCode,
                        number,
                        width,
                        height,
                        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                            Configuration.UI_MODE_NIGHT_YES
                    )
                )
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: TicketFlightItem) {
            tvDepartureName.text = item.departureCity
            // A missing airport name leaves a leading space, so a null name and "SVO" give " SVO".
            tvDepartureAirport.text = "${item.departureAirport ?: ""} ${item.departureIata}"
            tvArrivalName.text = item.arrivalCity
            tvArrivalAirport.text = "${item.arrivalAirport ?: ""} ${item.arrivalIata}"
            // Input is expected as yyyy-MM-dd and is shown as day, short month and short weekday
            // using localized short symbols.
            tvDepartureDate.text = convertDate(item.departureDate)
            tvArrivalDate.text = convertDate(item.arrivalDate)
            tvDepartureTime.text = convertTime(item.departureTime)
            tvArrivalTime.text = convertTime(item.arrivalTime)
            tvFlightDuration.text = StringUtils.getDurationString(context, item.duration)
            setUpAircraftName(item.flightTitle)
            setStyle(
                segmentPositionInList = item.segmentPositionInList,
                airlineCode = item.airlineCode,
                flightNumber = item.flightNumber
            )
            loadImage(item.airlineCode, item.flightNumber)

            // A recycled holder may still show stops from an earlier row, so the empty case hides
            // the container explicitly instead of leaving it as it was.
            if (item.technicalStops.isNotEmpty()) {
                addTechnicalStops(item.technicalStops)
            } else {
                llTechnicalStops.visibility = View.GONE
            }
        }

        @SuppressLint("SimpleDateFormat")
        fun convertDate(date: String): String {
            // Parsing and formatting both use UTC, so the calendar day is not moved by the device
            // time zone.
            val defaultDateFormat = SimpleDateFormat("yyyy-MM-dd").apply {
                timeZone = TimeZone.getTimeZone("Etc/UTC")
            }
            val needDateFormat =
                SimpleDateFormat("d MMM, EE", DateUtils.getFormatSymbolsShort(itemView.context))
                    .apply {
                        timeZone = TimeZone.getTimeZone("Etc/UTC")
                    }
            return DateUtils.convertDateFromTo(date, defaultDateFormat, needDateFormat)
        }

        @SuppressLint("SimpleDateFormat")
        fun convertTime(time: String): String {
            // Source times are 24-hour HH:mm; the output pattern is whatever DateUtils returns for
            // this context, with its zone forced to UTC to match the parser.
            val defaultTimeFormat =
                SimpleDateFormat("HH:mm").apply { timeZone = TimeZone.getTimeZone("Etc/UTC") }
            val needTimeFormat =
                DateUtils.getDefaultTimeFormat(itemView.context).apply {
                    timeZone = TimeZone.getTimeZone("Etc/UTC")
                }
            return DateUtils.convertDateFromTo(time, defaultTimeFormat, needTimeFormat)
        }

        private fun setUpAircraftName(aircraftName: String) {
            itemView.run {
                // An empty title clears the text, so a recycled holder does not keep an earlier
                // row's title.
                if (aircraftName.isNotEmpty()) {
                    tvAircraftName.text = aircraftName
                    tvAircraftName.isClickable = false
                } else {
                    tvAircraftName.text = null
                }
            }
        }

        /**
         * Colors the header by segment position, always sets the plane icon and fills the carrier
         * line from the airline code and flight number through a format string.
         */
        private fun setStyle(segmentPositionInList: Int, airlineCode: String?, flightNumber: String) {
            itemView.run {
                // Requires the header background to be a GradientDrawable; any other drawable
                // makes the cast throw ClassCastException.
                val backgroundDrawable = headerView.background as GradientDrawable

                val headerColor = getSegmentHeaderColor(segmentPositionInList)
                val segmentTypeRes = R.drawable.ic_plane_diag

                ivTransportationType.setImageResource(segmentTypeRes)
                backgroundDrawable.setColor(headerColor)
                tvCarrierInfo.text = resources.getString(
                    R.string.ticket_flight_text,
                    airlineCode,
                    flightNumber
                )
            }
        }

        private fun addTechnicalStops(stops: List<TicketFlightItem.TechnicalStopModel>) {
            itemView.run {
                // Old stop views are cleared first so that repeated binds of a recycled row do not
                // stack stops.
                llTechnicalStops.removeAllViews()
                stops.forEach {
                    llTechnicalStops.addView(createTechnicalStopView(it))
                }
                llTechnicalStops.visibility = View.VISIBLE
            }
        }

        private fun createTechnicalStopView(technicalStopModel: TicketFlightItem.TechnicalStopModel): TechnicalStopView {
            return itemView.run {
                // Each stop view is created against llTechnicalStops and filled with the stop's
                // IATA code and airport name before it is added.
                TechnicalStopView.Factory.create(llTechnicalStops)
                    .apply {
                        setData(technicalStopModel.iata, technicalStopModel.airportName)
                    }
            }
        }

        /**
         * Position 1 gets the variant color; every other value, including 0 and negatives, gets
         * the default header color.
         */
        private fun getSegmentHeaderColor(segmentPositionInList: Int): Int {
            return if (segmentPositionInList != 1) {
                ContextCompat.getColor(
                    itemView.context,
                    R.color.ticket_details_flight_header_background
                )
            } else {
                ContextCompat.getColor(
                    itemView.context,
                    R.color.ticket_details_flight_header_background_variant
                )
            }
        }
    }
}
