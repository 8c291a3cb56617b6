package cyvatix.flights.booking.assisted.statistics.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where the data that filled a passenger's form came from.
 */
@Serializable
enum class PassengerDataFilledSource {
    @SerialName("saved_document")
    SAVED_DOCUMENT,

    @SerialName("scanned_document")
    SCANNED_DOCUMENT,
}
