package cyvatix.flights.search.results.ticket.model

import cyvatix.flights.search.results.ticket.model.SegmentViewState.LayoverViewItem.WarningState

/**
 * Turns what the layover checkers found into the warnings a segment shows: an airport change
 * marks the stop's code, a short or overnight stop marks its duration.
 */
object LayoverWarningStateResolver {

    fun resolveIataWarningState(isAirportChange: Boolean): WarningState =
        if (isAirportChange) WarningState.HIGH_IMPORTANCE else WarningState.NONE

    fun resolveDurationWarningState(isOverNight: Boolean, isShortTransfer: Boolean): WarningState =
        if (isOverNight || isShortTransfer) WarningState.HIGH_IMPORTANCE else WarningState.NONE
}
