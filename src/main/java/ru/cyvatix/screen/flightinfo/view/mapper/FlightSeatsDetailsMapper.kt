/*
 * Maps the service's seat into the seats row. Sizes are rounded to whole numbers and the
 * description strings become SeatSize values.
 */
package ru.cyvatix.screen.flightinfo.view.mapper

import kotlin.math.roundToInt
import ru.cyvatix.api.planes.model.Seat
import ru.cyvatix.api.planes.model.SeatsLayout
import ru.cyvatix.screen.flightinfo.view.FlightInfoViewItem
import ru.cyvatix.screen.flightinfo.view.FlightInfoViewItem.SeatSize

class FlightSeatsDetailsMapper {

    /** The seat's sizes and their comparison, with the row layout; null without a seat. */
    fun map(seat: Seat?, layout: SeatsLayout?): FlightInfoViewItem.FlightSeatsDetails? {
        seat ?: return null
        // The pitch's notation serves both sizes, falling back to the width's and then to
        // Seat.NOTATION_CM. Sizes round half up, so 31.5 shows as 32.
        return FlightInfoViewItem.FlightSeatsDetails(
            pitch = seat.pitch?.roundToInt(),
            pitchDescription = size(seat.pitchDescription),
            width = seat.width?.roundToInt(),
            widthDescription = size(seat.widthDescription),
            notation = seat.pitchNotation ?: seat.widthNotation ?: Seat.NOTATION_CM,
            rowLayout = layout?.rowLayout
        )
    }

    /**
     * Any other or missing description gives null, which the row shows as empty text.
     */
    private fun size(description: String?): SeatSize? = when (description) {
        Seat.DESCRIPTION_WIDER -> SeatSize.WIDER
        Seat.DESCRIPTION_STANDARD -> SeatSize.STANDARD
        Seat.DESCRIPTION_NARROW -> SeatSize.NARROW
        else -> null
    }
}
