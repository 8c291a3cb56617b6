package cyvatix.flights.search.layovers.checkers

import cyvatix.flights.search.engine.model.tags.TransferTag
import cyvatix.flights.search.layovers.Layover
import org.threeten.bp.Duration

/**
 * A trip has a sightseeing layover when one of its layovers leaves time to see the city (the
 * server tags it so, or 8 to 24 hours by day at one airport, abroad from the departure country,
 * with no transit visa) and every other layover of it is convenient.
 */
class SightseeingLayoverChecker(
    private val airportChangeLayoverChecker: AirportChangeLayoverChecker,
    private val inconvenientLayoverChecker: InconvenientLayoverChecker,
    private val overnightLayoverChecker: OvernightLayoverChecker,
    private val visaRequiredLayoverChecker: VisaRequiredLayoverChecker,
) {

    fun check(layovers: List<Layover>, departureCountry: String): Boolean {
        val sightseeing = layovers.firstOrNull { isSightseeing(it, departureCountry) } ?: return false
        return layovers.all { it === sightseeing || !inconvenientLayoverChecker.check(it) }
    }

    private fun isSightseeing(layover: Layover, departureCountry: String): Boolean {
        if (TransferTag.SIGHTSEEING in layover.tags) return true
        val minutes = Duration.between(layover.dateFrom, layover.dateTo).toMinutes()
        return minutes in SIGHTSEEING_MIN_MINUTES..SIGHTSEEING_MAX_MINUTES &&
            !layover.countryCode.equals(departureCountry, ignoreCase = true) &&
            !airportChangeLayoverChecker.check(layover) &&
            !overnightLayoverChecker.check(layover) &&
            !visaRequiredLayoverChecker.check(layover)
    }

    private companion object {
        const val SIGHTSEEING_MIN_MINUTES = 8L * 60
        const val SIGHTSEEING_MAX_MINUTES = 24L * 60
    }
}
