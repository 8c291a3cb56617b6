/*
 * Public serializable enum of sources for a page being shown, each encoded as the snake_case
 * string in its SerialName.
 */
package cyvatix.flights.booking.assisted.statistics.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PageShownSource {
    @SerialName("init")
    INIT,

    @SerialName("prev_step_submit")
    PREV_STEP_SUBMIT,

    @SerialName("back_navigation")
    BACK_NAVIGATION,

    @SerialName("edit_passenger_data")
    EDIT_PASSENGER_DATA,
}
