package cyvatix.flights.booking.assisted.statistics.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Why a passenger form field's value was refused, sent by its serial name.
 */
@Serializable
enum class ValidationError {
    @SerialName("empty")
    EMPTY,

    @SerialName("invalid_character")
    INVALID_CHARACTER,

    @SerialName("invalid_length")
    INVALID_LENGTH,

    @SerialName("incorrect")
    INCORRECT,

    @SerialName("age_not_match_passenger_type")
    AGE_NOT_MATCH_PASSENGER_TYPE,

    @SerialName("age_not_allowed_for_document")
    AGE_NOT_ALLOWED_FOR_DOCUMENT,

    @SerialName("expired")
    EXPIRED,
}
