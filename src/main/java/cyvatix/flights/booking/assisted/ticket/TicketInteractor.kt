/*
 * Builds the ticket screen's rows from the order data. ticketItems reads the init data once per
 * subscription and picks the ticket and an airport-code-to-(city, airport name) map. items then
 * flattens every segment into a title row, its flight rows, and a layover row before each flight
 * after the first. Layover and total durations come from minutesBetween on the flights' local date
 * and time strings.
 */
package cyvatix.flights.booking.assisted.ticket

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.ticket.model.TicketFlightItem
import cyvatix.flights.booking.assisted.ticket.model.TicketItem
import cyvatix.flights.booking.assisted.ticket.model.TicketLayoverItem
import cyvatix.flights.booking.assisted.ticket.model.TicketTitleItem

import io.reactivex.Single

import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.repositories.plane.PlanesRepository

/**
 * The ticket's rows: the initialized order's ticket (the searched one before init), each segment
 * as its title, its flights and the layovers between them, with cities and airport names from
 * the airports by code. The order's flights carry no aircraft, so no flight gets an aircraft
 * title from the planes list.
 */
class TicketInteractor(
    @Suppress("unused") private val planesRepository: PlanesRepository,
    @Suppress("unused") private val remoteConfigRepository: AsRemoteConfigRepository,
    private val initDataRepository: AssistedBookingInitDataRepository,
    private val initParams: AssistedBookingInitParams,
) {

    fun ticketItems(): Single<List<TicketItem>> = Single.fromCallable {
        // This read sits inside fromCallable, so the repository is queried when the Single is
        // subscribed, on the presenter's io thread, not when ticketItems is called.
        val initData = initDataRepository.getInitDataOrNull()
        val ticket = initData?.ticket ?: initParams.ticket
        // Each airport becomes city name to airport name. The init data's map is used unless init
        // data is absent or has no airports, and the fallback is chosen apart from the ticket's.
        val airports = initData?.airports?.mapValues { (_, airport) -> airport.cityName to airport.name }
            ?: initParams.airports.mapValues { (_, airport) -> airport.cityName to airport.name }
        items(ticket, airports)
    }

    private fun items(ticket: AssistedBookingInitData.Ticket, airports: Map<String, Pair<String, String>>): List<TicketItem> =
        ticket.segments.flatMapIndexed { segmentIndex, segment ->
            val flights = segment.flights
            // first() and last() throw on a segment with no flights, which fails the Single. With
            // one flight, both are the same flight.
            val first = flights.first()
            val last = flights.last()
            buildList {
                // The segment duration adds the flight times and the gaps between them: flights of
                // 120 and 90 minutes with a 155-minute gap give 365. An unknown airport code falls
                // back to the code itself.
                add(
                    TicketTitleItem(
                        origin = airports[first.departure]?.first ?: first.departure,
                        destination = airports[last.arrival]?.first ?: last.arrival,
                        duration = flights.sumOf { it.duration } + flights.zipWithNext { previous, next ->
                            minutesBetween(previous.arrivalDate, previous.arrivalTime, next.departureDate, next.departureTime)
                        }.sum(),
                    )
                )
                // A segment of n flights gives n-1 layovers, so a two-flight segment yields title,
                // flight, layover, flight.
                flights.forEachIndexed { index, flight ->
                    if (index > 0) {
                        // Dates are joined with times, so a gap over midnight counts right:
                        // landing 23:40 and leaving 01:10 the next day gives 90 minutes. A non-ISO
                        // date or time makes parse throw and fails the Single.
                        val previous = flights[index - 1]
                        add(
                            TicketLayoverItem(
                                cityNamePr = airports[flight.departure]?.first,
                                departureIata = flight.departure,
                                airportName = airports[flight.departure]?.second,
                                isSameAirport = previous.arrival == flight.departure,
                                transferDuration = minutesBetween(
                                    previous.arrivalDate, previous.arrivalTime, flight.departureDate, flight.departureTime
                                ),
                            )
                        )
                    }
                    // segmentPositionInList is the segment's index in the ticket, not the row's
                    // place in the list, so every flight of one segment gets the same value.
                    add(
                        TicketFlightItem(
                            departureCity = airports[flight.departure]?.first ?: flight.departure,
                            departureAirport = airports[flight.departure]?.second,
                            departureIata = flight.departure,
                            arrivalCity = airports[flight.arrival]?.first ?: flight.arrival,
                            arrivalAirport = airports[flight.arrival]?.second,
                            arrivalIata = flight.arrival,
                            departureDate = flight.departureDate,
                            arrivalDate = flight.arrivalDate,
                            departureTime = flight.departureTime,
                            arrivalTime = flight.arrivalTime,
                            duration = flight.duration,
                            flightTitle = "",
                            segmentPositionInList = segmentIndex,
                            airlineCode = flight.marketingCarrier,
                            flightNumber = flight.number,
                            technicalStops = emptyList(),
                        )
                    )
                }
            }
        }

    /** Local times of different time zones: the difference is what the clocks show. */
    private fun minutesBetween(fromDate: String, fromTime: String, toDate: String, toTime: String): Int =
        ChronoUnit.MINUTES.between(
            LocalDateTime.parse("${fromDate}T$fromTime"),
            LocalDateTime.parse("${toDate}T$toTime"),
        ).toInt()
}
