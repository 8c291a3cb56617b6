package cyvatix.flights.search.layovers.checkers

import cyvatix.flights.search.engine.model.tags.TransferTag
import cyvatix.flights.search.layovers.Layover
import org.threeten.bp.Duration

/**
 * A layover is short when the server tags it so, or when less than an hour passes between the
 * arrival and the next departure.
 */
class ShortLayoverChecker {

    fun check(layover: Layover): Boolean =
        TransferTag.SHORT in layover.tags ||
            Duration.between(layover.dateFrom, layover.dateTo).toMinutes() < SHORT_LAYOVER_MAX_MINUTES

    private companion object {
        const val SHORT_LAYOVER_MAX_MINUTES = 60
    }
}
