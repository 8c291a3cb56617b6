/*
 * Document kinds a passenger's document in the book call can carry.
 */
package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.Serializable

@Serializable
enum class DocumentTypeDto {
    RUSSIAN_INTERNATIONAL_PASSPORT,
    RUSSIAN_NATIONAL_PASSPORT,
    BIRTH_CERTIFICATE,
    PASSPORT,
    UNKNOWN_DOCUMENT,
}
