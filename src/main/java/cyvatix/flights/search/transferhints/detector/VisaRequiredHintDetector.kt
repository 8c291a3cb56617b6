package cyvatix.flights.search.transferhints.detector

import cyvatix.flights.search.engine.model.Flight

/**
 * A transfer needs a visa when the next [departure] leaves from another airport than the one the
 * [arrival] landed at: changing airports means passing the border of the transfer's country.
 */
class VisaRequiredHintDetector {

    fun detect(arrival: Flight, departure: Flight): Boolean = arrival.destination != departure.origin
}
