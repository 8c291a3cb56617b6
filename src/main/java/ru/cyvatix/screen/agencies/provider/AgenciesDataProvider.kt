package ru.cyvatix.screen.agencies.provider

import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal

/**
 * The current search's data that the agencies screen shows, in the v1 engine's form whichever
 * engine ran the search.
 */
interface AgenciesDataProvider {

    /** The ticket of the current results with this sign, with its offers by agency; null when gone. */
    fun getTicket(ticketSign: String): Proposal?

    /** The agencies of the current results by id. */
    fun getGates(): Map<String, GateData>

    /** The results' airports by code (none where the data holds none: the booking then names them by code). */
    fun getAirports(): Map<String, AirportData> = emptyMap()

    /** Whether the search is an open-jaw (complex) one, whose baggage is shown a flight each. */
    fun isComplexSearch(): Boolean

    /** The passengers the prices are for. */
    fun getPassengersCount(): Int

    /** The server's id of the search, null before it gave one. */
    fun getSearchId(): String?

    /** When the results finished arriving (epoch milliseconds), null while they still come. */
    fun getSearchFinishedTime(): Long?
}
