/*
 * Holds a booking record read from JSON by Gson field names: trip class, passenger counts, booking
 * time, route segments and a ticket with its offer. The ticket turns its flight segments into
 * ProposalSegment objects on the first getProposalSegments call and keeps that list. Each
 * conversion also writes local departure and arrival timestamps into the Flight objects, built
 * from their date and time strings.
 */
package ru.cyvatix.api.bookings.entity

import cyvatix.common.date.legacy.DateUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.`object`.ProposalSegment

data class BookingApiModel(
    @SerializedName("id") val serverId: String = "",
    @SerializedName("click_id") val clickId: String = "",
    @SerializedName("trip_class") val tripClass: String,
    val adults: Int,
    val children: Int,
    val infants: Int,
    @SerializedName("booked_at") val bookedAt: String,
    val segments: List<Segment>,
    val ticket: Ticket,
) {
    data class Segment(
        val date: String,
        val origin: IataPoint,
        val destination: IataPoint,
    )

    data class IataPoint(
        val code: String,
        val type: String,
    )

    data class Ticket(
        @SerializedName("validating_carrier") val validatingCarrier: String?,
        val charter: Boolean,
        @SerializedName("segments") val flightSegments: List<TicketSegment>,
        @SerializedName("terms") val offer: Offer,
    ) {
        // Built from flightSegments on first access and cached
        @Expose
        private var proposalSegments: MutableList<ProposalSegment>? = null

        /**
         * The first call builds one ProposalSegment per ticket segment, in order. Later calls
         * return that same list, so the timestamps are not computed again.
         */
        fun getProposalSegments(): List<ProposalSegment> {
            if (proposalSegments == null) {
                proposalSegments = ArrayList(flightSegments.size)
                for (segment in flightSegments) {
                    proposalSegments!!.add(segment.toProposalSegment())
                }
            }

            return proposalSegments!!
        }
    }

    data class TicketSegment(
        @SerializedName("flights") private val flights: List<Flight>,
    ) {
        fun getFlights(): List<Flight> {
            return flights
        }

        /**
         * Timestamps are written into the Flight objects this segment already holds. The new
         * ProposalSegment gets this same flights list by reference. Each call builds a fresh
         * ProposalSegment and sets the timestamps again.
         */
        fun toProposalSegment(): ProposalSegment {
            for (flight in flights) {
                flight.localDepartureTimestamp =
                    DateUtils.getTimestampFromDateAndTime(flight.departureDate, flight.departureTime)
                flight.localArrivalTimestamp =
                    DateUtils.getTimestampFromDateAndTime(flight.arrivalDate, flight.arrivalTime)
            }
            val proposalSegment = ProposalSegment()
            proposalSegment.flights = flights
            return proposalSegment
        }
    }

    data class Offer(
        val price: Price,
        @SerializedName("gate_id") val gateId: String,
        @SerializedName("flight_baggages") val baggage: List<List<Baggage>>?,
    )

    data class Price(
        val value: Double?,
        val currency: String = "",
    )

    data class Baggage(
        val baggage: String,
        val handbags: String,
    )
}
