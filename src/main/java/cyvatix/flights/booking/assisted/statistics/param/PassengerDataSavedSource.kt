/*
 * Serializes as the string save_button, its single constant's serial name.
 */
package cyvatix.flights.booking.assisted.statistics.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What saved a passenger's form.
 */
@Serializable
enum class PassengerDataSavedSource {
    @SerialName("save_button")
    SAVE_BUTTON,
}
