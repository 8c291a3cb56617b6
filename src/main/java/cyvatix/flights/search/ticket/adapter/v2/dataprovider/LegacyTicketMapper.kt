/*
 * Builds legacy v1 objects from the v2 engine's ticket and search result, so the v1 ticket
 * structures can serve v2 data. proposal converts a ticket with its segments, tags and offers.
 * airports, airlines and gates turn the result's dictionaries into maps keyed by code or id. Each
 * call allocates new objects and keeps no state.
 */
package cyvatix.flights.search.ticket.adapter.v2.dataprovider

import cyvatix.flights.search.engine.model.Flight
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.model.VehicleType
import cyvatix.flights.search.engine.model.result.SearchResult
import org.threeten.bp.ZoneOffset
import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Offer
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.core.search.`object`.Flight as LegacyFlight
import ru.cyvatix.core.search.`object`.Proposal as LegacyProposal

/**
 * The v2 engine's ticket and dictionaries in the legacy (v1) structures that the ticket screen's
 * data provider serves: a proposal's offers are its gates' proposals (by proposal id), each price
 * for all the passengers in its currency and in roubles (`unified_price`).
 */
internal object LegacyTicketMapper {

    fun proposal(ticket: Ticket): LegacyProposal = LegacyProposal().apply {
        sign = ticket.sign.value
        segments = ticket.segments.map { segment ->
            ProposalSegment().apply { flights = segment.flights.map(::flight) }
        }
        setTags(ticket.tags)
        // LinkedHashMaps keep the order of the ticket's proposals, grouped by gate in order of
        // first appearance. A second proposal with the same id under one gate replaces the first.
        val offers = LinkedHashMap<String, LinkedHashMap<String, Offer>>()
        ticket.proposals.all.forEach { proposal ->
            offers.getOrPut(proposal.gateId.value) { LinkedHashMap() }[proposal.id.value] = Offer().apply {
                price = proposal.price.value
                currency = proposal.price.currency.code
                // Math.round gives the nearest whole unit, e.g. 4199.5 becomes 4200.
                unifiedPrice = Math.round(proposal.unifiedPrice.value)
            }
        }
        pureOffers = offers
    }

    private fun flight(flight: Flight): LegacyFlight = LegacyFlight().apply {
        departure = flight.origin.code
        arrival = flight.destination.code
        // Local dates and times are written as ISO strings, which TicketDataV1Mapper's parse calls
        // read back. The timestamps treat the local time as if it were UTC.
        departureDate = flight.departure.toLocalDate().toString()
        departureTime = flight.departure.toLocalTime().toString()
        arrivalDate = flight.arrival.toLocalDate().toString()
        arrivalTime = flight.arrival.toLocalTime().toString()
        localDepartureTimestamp = flight.departure.toEpochSecond(ZoneOffset.UTC)
        localArrivalTimestamp = flight.arrival.toEpochSecond(ZoneOffset.UTC)
        duration = flight.duration.toMinutes().toInt()
        number = flight.number
        operatingCarrier = flight.carrier.value
        aircraft = flight.vehicle.code.value
        // All three flags are set from one vehicle type, so at most one of them is true.
        setTrain(flight.vehicleType == VehicleType.TRAIN)
        setBus(flight.vehicleType == VehicleType.BUS)
        setBoat(flight.vehicleType == VehicleType.BOAT)
    }

    fun airports(result: SearchResult): Map<String, AirportData> = result.airports.values.associate { airport ->
        val city = result.cities[airport.cityCode]
        airport.code.code to AirportData().apply {
            name = airport.name
            cityCode = airport.cityCode.code
            this.city = city?.name
            countryCode = city?.countryCode?.code
            country = city?.countryCode?.let { result.countries[it]?.name }
        }
    }

    fun airlines(result: SearchResult): Map<String, AirlineData> = result.carriers.values.associate { carrier ->
        carrier.code.value to AirlineData().apply {
            name = carrier.name
            allianceName = carrier.allianceName
            setLowcost(carrier.isLowCost)
        }
    }

    fun gates(result: SearchResult): Map<String, GateData> = result.gates.values.associate { gate ->
        gate.id.value to GateData().apply {
            id = gate.id.value
            label = gate.name
            setHidden(gate.isHidden)
        }
    }
}
