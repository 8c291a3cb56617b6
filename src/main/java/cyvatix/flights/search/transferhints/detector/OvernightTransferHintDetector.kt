package cyvatix.flights.search.transferhints.detector

import cyvatix.flights.search.engine.model.Flight
import org.threeten.bp.LocalTime

/**
 * A transfer is overnight when the wait between [arrival] and the next [departure] takes in part of
 * a night: it reaches past a midnight, or starts before 06:00 local time.
 */
class OvernightTransferHintDetector {

    fun detect(arrival: Flight, departure: Flight): Boolean {
        val from = arrival.arrival
        val to = departure.departure
        if (!to.isAfter(from)) return false
        return to.toLocalDate().isAfter(from.toLocalDate()) && to.toLocalTime() != LocalTime.MIDNIGHT ||
            from.toLocalTime().isBefore(NIGHT_END)
    }

    private companion object {
        val NIGHT_END: LocalTime = LocalTime.of(6, 0)
    }
}
