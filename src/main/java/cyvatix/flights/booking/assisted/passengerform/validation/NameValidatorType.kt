package cyvatix.flights.booking.assisted.passengerform.validation

/** The alphabet a document's names are written in. */
enum class NameValidatorType {
    LATIN_NAME,
    CYRILLIC_NAME,
    LATIN_CYRILLIC_NAME
}
