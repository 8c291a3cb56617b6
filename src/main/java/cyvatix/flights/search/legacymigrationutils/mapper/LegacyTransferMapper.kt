/*
 * Turns the two flights on either side of one stop into a single StopoverDTO.
 * LegacyTicketSegmentMapper calls map() once for each neighbouring pair that zipWithNext yields.
 * Airports, carriers and the wait come straight from the two flights. The visa and baggage-recheck
 * flags come from the injected detectors.
 */
package cyvatix.flights.search.legacymigrationutils.mapper

import cyvatix.flights.search.engine.model.Flight
import cyvatix.flights.search.transferhints.detector.RecheckBaggageHintDetector
import cyvatix.flights.search.transferhints.detector.VisaRequiredHintDetector
import org.threeten.bp.Duration
import ru.cyvatix.core.search.`object`.StopoverDTO

/** The stop between two v2 flights as the v1 stopover: airports, wait, visa and baggage recheck. */
class LegacyTransferMapper(
    private val visaRequiredHintDetector: VisaRequiredHintDetector,
    private val recheckBaggageHintDetector: RecheckBaggageHintDetector,
) {

    /**
     * The wait runs from the first flight's arrival to the next one's departure, in whole seconds;
     * for example, 10:00 to 11:30 gives 5400. distinct() leaves one code when both flights share
     * an airport or carrier, so only an airport change yields two codes.
     */
    fun map(arrival: Flight, departure: Flight): StopoverDTO = StopoverDTO(
        at = arrival.destination.code,
        to = departure.origin.code,
        airports = listOf(arrival.destination.code, departure.origin.code).distinct(),
        airlines = listOf(arrival.carrier.value, departure.carrier.value).distinct(),
        duration = StopoverDTO.DurationDTO(Duration.between(arrival.arrival, departure.departure).seconds),
        recheckBaggage = recheckBaggageHintDetector.detect(arrival, departure),
        visaRules = StopoverDTO.VisaRulesDTO(visaRequiredHintDetector.detect(arrival, departure)),
    )
}
