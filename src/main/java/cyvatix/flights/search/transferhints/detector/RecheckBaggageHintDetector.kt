package cyvatix.flights.search.transferhints.detector

import cyvatix.flights.search.engine.model.Flight

/**
 * A transfer needs the baggage checked in again when the next [departure] is flown by another
 * carrier than the [arrival] (a guess: no airline's interline rules are known here) or leaves from
 * another airport.
 */
class RecheckBaggageHintDetector {

    fun detect(arrival: Flight, departure: Flight): Boolean =
        arrival.carrier != departure.carrier || arrival.destination != departure.origin
}
