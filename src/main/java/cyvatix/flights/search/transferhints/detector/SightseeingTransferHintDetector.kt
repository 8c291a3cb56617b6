package cyvatix.flights.search.transferhints.detector

import cyvatix.flights.search.engine.model.Flight
import org.threeten.bp.Duration

/**
 * A transfer leaves time to see the city when the wait between [arrival] and the next [departure]
 * lasts from 6 to 24 hours and the next flight leaves from the airport landed at.
 */
class SightseeingTransferHintDetector {

    fun detect(arrival: Flight, departure: Flight): Boolean {
        val wait = Duration.between(arrival.arrival, departure.departure)
        return arrival.destination == departure.origin && wait >= MIN_WAIT && wait <= MAX_WAIT
    }

    private companion object {
        val MIN_WAIT: Duration = Duration.ofHours(6)
        val MAX_WAIT: Duration = Duration.ofHours(24)
    }
}
