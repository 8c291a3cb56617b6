/*
 * Each serial name equals its constant lower-cased, so DOCUMENT_EXPIRATION_DATE goes out as
 * document_expiration_date; the annotations fix that text even if a constant is later renamed.
 */
package cyvatix.flights.booking.assisted.statistics.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The passenger form's fields, sent by their serial names.
 */
@Serializable
enum class PassengerFormField {
    @SerialName("last_name")
    LAST_NAME,

    @SerialName("first_name")
    FIRST_NAME,

    @SerialName("second_name")
    SECOND_NAME,

    @SerialName("birth_date")
    BIRTH_DATE,

    @SerialName("gender")
    GENDER,

    @SerialName("nationality")
    NATIONALITY,

    @SerialName("document_type")
    DOCUMENT_TYPE,

    @SerialName("document_number")
    DOCUMENT_NUMBER,

    @SerialName("document_expiration_date")
    DOCUMENT_EXPIRATION_DATE,
}
