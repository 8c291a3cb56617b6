/*
 * Its only constant is sent as clear_form_button in passenger form statistics.
 */
package cyvatix.flights.booking.assisted.statistics.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What cleared a passenger's form.
 */
@Serializable
enum class PassengerDataClearedSource {
    @SerialName("clear_form_button")
    CLEAR_FORM_BUTTON,
}
