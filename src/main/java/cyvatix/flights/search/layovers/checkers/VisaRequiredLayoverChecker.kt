package cyvatix.flights.search.layovers.checkers

import cyvatix.flights.search.engine.model.tags.TransferTag
import cyvatix.flights.search.layovers.Layover

/**
 * A layover needs a transit visa when the server tags it so or its visa rules say so.
 */
class VisaRequiredLayoverChecker {

    fun check(layover: Layover): Boolean =
        layover.visaRulesRequired || TransferTag.VISA_REQUIRED in layover.tags
}
