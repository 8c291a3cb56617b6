package cyvatix.flights.booking.assisted.statistics.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Why scanning a document failed: the picture was not taken, nothing was recognised, or the
 * recognised document is of a type the passenger can't use.
 */
@Serializable
enum class PassengerDataScanDocumentError {
    @SerialName("taking_picture")
    TAKING_PICTURE,

    @SerialName("recognition")
    RECOGNITION,

    @SerialName("document_type")
    DOCUMENT_TYPE,
}
