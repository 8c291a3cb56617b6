/*
 * Turns an engine Transfer into the layover item shown inside a result segment. It reads the
 * airport-change, overnight and short tags once, uses the airport-change flag to choose which code
 * to show, and passes the flags to LayoverWarningStateResolver for the code and duration warning
 * states.
 */
package cyvatix.flights.search.results.presentation.mapper

import cyvatix.flights.search.engine.model.Transfer
import cyvatix.flights.search.engine.model.tags.TransferTag
import cyvatix.flights.search.results.ticket.model.LayoverWarningStateResolver
import cyvatix.flights.search.results.ticket.model.SegmentViewState

object TransferViewStateMapper {

    fun map(transfer: Transfer): SegmentViewState.LayoverViewItem {
        val isAirportChange = transfer.tags.contains(TransferTag.AIRPORT_CHANGE)
        val isOverNight = transfer.tags.contains(TransferTag.OVERNIGHT)
        val isShortTransfer = transfer.tags.contains(TransferTag.SHORT)

        // When the transfer changes airport, the origin's city code is shown instead of the origin
        // airport's own code.
        val iata = if (isAirportChange) {
            transfer.origin.city.code
        } else {
            transfer.origin.code
        }

        // toMinutes drops leftover seconds, so a transfer of 1h 30m 45s gives 90.
        val durationInMinutes = transfer.duration.toMinutes().toInt()

        return SegmentViewState.LayoverViewItem(
            iata = iata,
            durationInMin = durationInMinutes,
            iataWarningState = LayoverWarningStateResolver.resolveIataWarningState(
                isAirportChange = isAirportChange
            ),
            durationWarningState = LayoverWarningStateResolver.resolveDurationWarningState(
                isOverNight = isOverNight,
                isShortTransfer = isShortTransfer
            )
        )
    }
}
