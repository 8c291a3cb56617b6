package cyvatix.flights.search.layovers.checkers

import cyvatix.flights.search.engine.model.tags.TransferTag
import cyvatix.flights.search.layovers.Layover
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/**
 * A layover is overnight when the server tags it so, or when the wait takes in part of a night:
 * the hours from midnight to 06:00 local time.
 */
class OvernightLayoverChecker {

    fun check(layover: Layover): Boolean =
        TransferTag.OVERNIGHT in layover.tags || coversNight(layover.dateFrom, layover.dateTo)

    private fun coversNight(from: LocalDateTime, to: LocalDateTime): Boolean {
        if (!to.isAfter(from)) return false
        // The wait reaches past a midnight, or starts before the night's end.
        return to.toLocalDate().isAfter(from.toLocalDate()) && to.toLocalTime() != LocalTime.MIDNIGHT ||
            from.toLocalTime().isBefore(NIGHT_END)
    }

    private companion object {
        val NIGHT_END: LocalTime = LocalTime.of(6, 0)
    }
}
