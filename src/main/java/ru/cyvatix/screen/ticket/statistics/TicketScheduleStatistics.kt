/*
 * Sends the direct schedule's analytics events to the shared StatisticsTracker, each tagged with
 * the schedule row's direction, which is the item type's enum constant name in lower case.
 */
package ru.cyvatix.screen.ticket.statistics

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.flights.search.ticket.domain.model.TicketDirectsSchedule
import ru.cyvatix.repositories.results.SearchResultsRepository

/** The direct schedule's events: a flight picked (its place in the row, whether the results show it) and a row scrolled. */
class TicketScheduleStatistics(
    private val searchResultsRepository: SearchResultsRepository,
    private val statisticsTracker: StatisticsTracker,
) {

    /**
     * These are objects, so every tracked click passes the same event instance.
     */
    object TicketScheduleFlightClicked : StatisticsEvent()
    object TicketScheduleScrolled : StatisticsEvent()

    fun trackFlightClicked(item: TicketDirectsSchedule.ScheduleItem, position: Int) {
        /**
         * The in_results flag scans the repository's current results on each click. It is true
         * when any result's sign equals the item's ticket sign and false for an empty list, and
         * position is sent as given.
         */
        statisticsTracker.trackEvent(
            TicketScheduleFlightClicked,
            mapOf(
                StatisticsParam.CustomParam("direction") to item.type.name.lowercase(),
                StatisticsParam.CustomParam("position") to position,
                StatisticsParam.CustomParam("in_results") to searchResultsRepository.results.any { it.sign == item.ticketSign },
            )
        )
    }

    fun trackScrolled(type: TicketDirectsSchedule.ScheduleItem.ScheduleItemType) {
        statisticsTracker.trackEvent(
            TicketScheduleScrolled,
            mapOf(StatisticsParam.CustomParam("direction") to type.name.lowercase()),
        )
    }
}
