/*
 * Turns a v1 Proposal into TicketData. Itinerary steps come from each segment's flights, with a
 * transfer step between consecutive flights. Offers are flattened over agencies and sorted by
 * price. Restrictions come from the search's tags and the ticket's own tags. A directs schedule is
 * built only when every segment is a single flight. Names and prices are looked up through
 * dataProvider on each call, so a mapping reflects the dictionaries as they are at that moment.
 * Dates and times in the legacy strings must be ISO-formatted, or parsing throws.
 */
package cyvatix.flights.search.ticket.adapter.v1.mapper

import cyvatix.flights.search.engine.model.VehicleType
import cyvatix.flights.search.engine.model.tags.SearchTag
import cyvatix.flights.search.engine.model.tags.TicketTag
import cyvatix.flights.search.ticket.data.dataprovider.TicketDataProvider
import cyvatix.flights.search.ticket.domain.model.DestinationRestriction
import cyvatix.flights.search.ticket.domain.model.ItineraryRestriction
import cyvatix.flights.search.ticket.domain.model.ItinerarySegment
import cyvatix.flights.search.ticket.domain.model.ItinerarySegment.SegmentStep
import cyvatix.flights.search.ticket.domain.model.TicketData
import cyvatix.flights.search.ticket.domain.model.TicketDirectsSchedule
import cyvatix.flights.search.ticket.domain.model.TicketDirectsSchedule.ScheduleItem.ScheduleItemType
import cyvatix.flights.search.ticket.domain.model.TicketOffer
import cyvatix.flights.search.ticket.domain.model.TicketOfferType
import cyvatix.flights.search.ticket.domain.model.TicketTravelRestrictions
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.`object`.Proposal

/**
 * A v1 ticket as the ticket screen's [TicketData], with the names of its airports, carriers and
 * agencies from the search data that [dataProvider] holds.
 */
internal class TicketDataV1Mapper(private val dataProvider: TicketDataProvider) {

    /**
     * Airports are read once and used for all segments; the selected offer is always the main one.
     */
    fun map(proposal: Proposal): TicketData {
        val airports = dataProvider.airports()
        return TicketData(
            sign = proposal.sign,
            itinerary = proposal.segments.map { segment -> ItinerarySegment(steps(segment.flights, airports)) },
            offers = offers(proposal),
            selectedOfferType = TicketOfferType.MAIN,
            passengersCount = dataProvider.searchParams().passengers.passengersCount,
            isCharter = proposal.isCharter,
            travelRestrictions = restrictions(proposal),
            directsSchedule = directsSchedule(proposal),
        )
    }

    private fun steps(flights: List<Flight>, airports: Map<String, AirportData>): List<SegmentStep> =
        flights.flatMapIndexed { index, flight ->
            val previous = flights.getOrNull(index - 1)
            // A transfer precedes every flight but the first: for flights A, B and C the steps are
            // A, transfer(A,B), B, transfer(B,C), C.
            listOfNotNull(previous?.let { transfer(it, flight, airports) }, flight(flight, airports))
        }

    private fun flight(flight: Flight, airports: Map<String, AirportData>): SegmentStep.Flight {
        // The operating carrier wins over the marketing one. With neither, the IATA code is empty
        // and the name falls back to that empty code.
        val carrierIata = flight.operatingCarrier ?: flight.marketingCarrier.orEmpty()
        return SegmentStep.Flight(
            duration = Duration.ofMinutes(flight.duration.toLong()),
            number = flight.number.orEmpty(),
            carrier = ItinerarySegment.Carrier(
                iata = carrierIata,
                name = dataProvider.airlines()[carrierIata]?.name ?: carrierIata,
                color = null,
            ),
            vehicleType = when {
                // Checked in this order, so a flight flagged as both train and bus counts as a
                // train; a flight with no flag is a plane.
                flight.isTrain -> VehicleType.TRAIN
                flight.isBus -> VehicleType.BUS
                flight.isBoat -> VehicleType.BOAT
                else -> VehicleType.PLANE
            },
            origin = airport(flight.departure, airports),
            destination = airport(flight.arrival, airports),
            departureDateTime = dateTime(flight.departureDate, flight.departureTime),
            arrivalDateTime = dateTime(flight.arrivalDate, flight.arrivalTime),
            technicalStops = flight.technicalStops.orEmpty(),
        )
    }

    /**
     * The duration runs from the arrival's local time to the next departure's; e.g. arriving at
     * 10:40 and leaving at 13:05 gives 2h25m. The airport-change hint is added only when the
     * arrival code and the next departure code differ.
     */
    private fun transfer(arrived: Flight, next: Flight, airports: Map<String, AirportData>) = SegmentStep.Transfer(
        duration = Duration.between(
            dateTime(arrived.arrivalDate, arrived.arrivalTime),
            dateTime(next.departureDate, next.departureTime),
        ),
        arrival = airport(arrived.arrival, airports),
        hints = listOfNotNull(
            SegmentStep.Transfer.Hint.AirportChangingTransferHint.takeIf { arrived.arrival != next.departure },
        ),
    )

    /**
     * Missing airport data leaves the names and country null and uses the airport code as the city
     * code. The city's where-name is its PR_CASE entry in the data's cases.
     */
    private fun airport(code: String, airports: Map<String, AirportData>): ItinerarySegment.Airport {
        val data = airports[code]
        return ItinerarySegment.Airport(
            code = code,
            name = ItinerarySegment.PlaceName(default = data?.name, where = null),
            city = ItinerarySegment.City(
                code = data?.cityCode ?: code,
                name = ItinerarySegment.PlaceName(
                    default = data?.city,
                    where = data?.cases?.get(AirportData.PR_CASE),
                ),
                countryCode = data?.countryCode,
            ),
        )
    }

    private fun dateTime(date: String, time: String): LocalDateTime =
        LocalDateTime.of(LocalDate.parse(date), LocalTime.parse(time))

    /** Every agency's offers, cheapest first; the price is for all the passengers, in roubles. */
    private fun offers(proposal: Proposal): List<TicketOffer> {
        val gates = dataProvider.gatesInfo()
        // Each gate's offers keep that gate's id. A gate missing from gatesInfo is named by its id
        // and gets an empty assisted string. Sorting by unified price puts e.g. 4200 before 5100,
        // whatever their own currencies.
        return proposal.offers.orEmpty().flatMap { (gateId, gateOffers) ->
            gateOffers.values.map { offer ->
                TicketOffer(
                    gateId = gateId,
                    gateName = gates[gateId]?.label ?: gateId,
                    price = offer.unifiedPrice,
                    hasBaggage = offer.minBaggageInfo?.bagsType == BaggageInfo.Type.BAGGAGE_INCLUDED,
                    proposalId = offer.url.toString(),
                    assisted = gates[gateId]?.assistedString.orEmpty(),
                )
            }
        }.sortedBy { it.price }
    }

    private fun restrictions(proposal: Proposal): TicketTravelRestrictions? {
        // Every search tag maps to a destination restriction, while ticket tags other than the
        // three restriction ones are dropped. The sets remove duplicates.
        val destination = dataProvider.searchTags().mapNotNull { tag ->
            when (tag) {
                SearchTag.DESTINATION_CLOSED -> DestinationRestriction.Closed
                SearchTag.DESTINATION_OPENED -> DestinationRestriction.Opened
                SearchTag.DESTINATION_DIRECT_FORBIDDEN -> DestinationRestriction.TransferOnly
                SearchTag.DESTINATION_QUARANTINE -> DestinationRestriction.Quarantine
            }
        }.toSet()
        val itinerary = proposal.tags.orEmpty().mapNotNull { tag ->
            when (tag) {
                TicketTag.RESTRICTION_UNCERTAIN_LAYOVER -> ItineraryRestriction.UncertainLayover
                TicketTag.RESTRICTION_FORBIDDEN_LAYOVER -> ItineraryRestriction.ForbiddenLayover
                TicketTag.RESTRICTION_FORBIDDEN_DIRECT -> ItineraryRestriction.ForbiddenDirect
                else -> null
            }
        }.toSet()
        // Null when neither side has anything. Otherwise an empty side is null: e.g. only
        // DESTINATION_CLOSED gives destination={Closed} and itinerary=null.
        if (destination.isEmpty() && itinerary.isEmpty()) return null
        return TicketTravelRestrictions(
            destination = destination.takeIf { it.isNotEmpty() },
            itinerary = itinerary.takeIf { it.isNotEmpty() },
        )
    }

    /**
     * For a direct ticket, the direct tickets of the results: each direction's flight (there and,
     * on a round trip, back) with the ticket's price, earliest first; null for a ticket with stops.
     */
    private fun directsSchedule(proposal: Proposal): TicketDirectsSchedule? {
        if (proposal.segments.any { it.flights.size != 1 }) return null
        // The candidates are the filtered results with the same number of segments, each a single
        // flight, so the current ticket is included whenever the filters keep it.
        val directs = dataProvider.filteredTickets()
            .filter { ticket -> ticket.segments.size == proposal.segments.size && ticket.segments.all { it.flights.size == 1 } }
        // The first N schedule types are used for N segments, in enum order. Each direction's
        // items are sorted by departure and then concatenated, so a round trip lists all outbound
        // flights before all return ones.
        val items = ScheduleItemType.values().take(proposal.segments.size).flatMapIndexed { index, type ->
            directs.map { ticket ->
                val flight = ticket.segments[index].flights.single()
                TicketDirectsSchedule.ScheduleItem(
                    ticketSign = ticket.sign,
                    type = type,
                    departureDateTime = dateTime(flight.departureDate, flight.departureTime),
                    arrivalDateTime = dateTime(flight.arrivalDate, flight.arrivalTime),
                    price = ticket.price,
                )
            }.sortedBy { it.departureDateTime }
        }
        return TicketDirectsSchedule(items)
    }
}
