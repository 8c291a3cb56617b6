/*
 * Fills in the layovers of every segment of every proposal in a search result. compose walks
 * proposals and segments and assigns each segment a freshly built list, overwriting whatever was
 * there. buildLayoversForSegment turns each pair of consecutive flights into one layover. It reads
 * the stopover entry with the same index as the pair and falls back to the shared airports map for
 * the country code.
 */
package ru.cyvatix.core.search

import cyvatix.common.date.DateUtils
import cyvatix.flights.search.engine.model.tags.TransferTag
import cyvatix.flights.search.layovers.Layover
import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.core.search.`object`.SearchData

class LayoverComposer {

    /**
     * Scans all TransferTag values for a matching origin and returns null when none matches, so
     * unknown tags are dropped by mapNotNull below.
     */
    private fun mapTag(value: String): TransferTag? =
        TransferTag.values().find { it.origin == value }

    /**
     * With windowed(2), flights A, B, C give pairs (A,B) at index 0 and (B,C) at index 1, and a
     * segment with fewer than two flights gets an empty list.
     */
    fun buildLayoversForSegment(
        segment: ProposalSegment,
        airports: Map<String, AirportData>,
    ): List<Layover> =
        segment.flights.windowed(2).mapIndexed { index, (prevFlight, nextFlight) ->
            // Use stopovers[index] for country code; fallback to airports map via prevFlight.arrival
            val countryCode = segment.stopoverDTOs.getOrNull(index)?.countryCode
                ?: airports[prevFlight.arrival]?.countryCode
                ?: ""

            // The layover runs from the earlier flight's arrival to the later flight's departure.
            // A missing stopover entry leaves both flags false and the tags empty.
            Layover(
                airport = prevFlight.arrival,
                dateFrom = DateUtils.parseDateTime(
                    date = prevFlight.arrivalDate,
                    time = prevFlight.arrivalTime,
                ),
                airportTo = nextFlight.departure,
                dateTo = DateUtils.parseDateTime(
                    date = nextFlight.departureDate,
                    time = nextFlight.departureTime,
                ),
                countryCode = countryCode,
                visaRulesRequired = segment.stopoverDTOs.getOrNull(index)?.visaRules?.required == true,
                recheckBaggage = segment.stopoverDTOs.getOrNull(index)?.recheckBaggage == true,
                tags = segment.stopoverDTOs.getOrNull(index)?.tags?.mapNotNull { mapTag(it) }.orEmpty().toMutableList(),
            )
        }

    fun compose(searchData: SearchData) {
        val airports = searchData.airports
        searchData.proposals.forEach { proposal ->
            proposal.segments.forEach { segment ->
                segment.layovers = buildLayoversForSegment(segment, airports)
            }
        }
    }
}
