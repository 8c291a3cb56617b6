package cyvatix.flights.search.layovers.checkers

import cyvatix.flights.search.engine.model.tags.TransferTag
import cyvatix.flights.search.layovers.Layover
import org.threeten.bp.Duration

/**
 * A layover is long when the server tags it so, or when the wait takes more than six hours.
 */
class LongLayoverChecker {

    fun check(layover: Layover): Boolean =
        TransferTag.LONG in layover.tags ||
            Duration.between(layover.dateFrom, layover.dateTo).toMinutes() > LONG_LAYOVER_MIN_MINUTES

    private companion object {
        const val LONG_LAYOVER_MIN_MINUTES = 6 * 60
    }
}
