package ru.cyvatix.utils.urlgenerator

import cyvatix.common.locale.LocaleRepository
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.core.search.params.SearchParams

/**
 * The web address of a ticket: the search's code (each segment's origin, day and month, and
 * destination; a way back to the first origin only adds its day and month; then the passengers)
 * with the ticket's sign, the user's marker and language, e.g.
 * `https://www.flights.example/search/MOW2003IST27031?t=SIGN&marker=...&locale=ru`.
 */
class TicketUrlGenerator(
    private val localeRepository: LocaleRepository,
    private val userIdentificationPrefs: UserIdentificationPrefs,
) {

    fun generate(ticketSign: String, searchParams: SearchParams): String =
        StringBuilder(HOST)
            .append("/search/")
            .append(searchCode(searchParams))
            .append("?t=").append(ticketSign)
            .append("&marker=").append(userIdentificationPrefs.marker.orEmpty())
            .append("&locale=").append(localeRepository.currentLanguage)
            .toString()

    fun searchCode(searchParams: SearchParams): String {
        val code = StringBuilder()
        var previousDestination: String? = null
        val segments = searchParams.segments
        segments.forEachIndexed { index, segment ->
            val isWayBack = index == 1 && segments.size == 2 &&
                segment.origin == previousDestination && segment.destination == segments[0].origin
            if (isWayBack) {
                code.append(dayAndMonth(segment.date))
            } else {
                code.append(segment.origin).append(dayAndMonth(segment.date)).append(segment.destination)
            }
            previousDestination = segment.destination
        }
        val passengers = searchParams.passengers
        code.append(passengers.adults)
        if (passengers.children > 0 || passengers.infants > 0) {
            code.append(passengers.children).append(passengers.infants)
        }
        return code.toString()
    }

    /** "2027-03-20" → "2003". */
    private fun dayAndMonth(date: String): String = date.substring(8, 10) + date.substring(5, 7)

    private companion object {
        const val HOST = "https://www.flights.example"
    }
}
