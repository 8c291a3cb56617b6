package cyvatix.flights.search.layovers.checkers

import cyvatix.flights.search.layovers.Layover

/**
 * A layover is inconvenient when it changes airports, is long, overnight or short, or needs a
 * transit visa.
 */
class InconvenientLayoverChecker(
    private val airportChangeLayoverChecker: AirportChangeLayoverChecker,
    private val longLayoverChecker: LongLayoverChecker,
    private val overnightLayoverChecker: OvernightLayoverChecker,
    private val shortLayoverChecker: ShortLayoverChecker,
    private val visaRequiredLayoverChecker: VisaRequiredLayoverChecker,
) {

    fun check(layover: Layover): Boolean =
        airportChangeLayoverChecker.check(layover) ||
            longLayoverChecker.check(layover) ||
            overnightLayoverChecker.check(layover) ||
            shortLayoverChecker.check(layover) ||
            visaRequiredLayoverChecker.check(layover)
}
