package cyvatix.flights.booking.assisted.passengerform.validation

/**
 * A name is letters of the document's alphabet, with spaces and hyphens between them (the form
 * types it in capitals, a name may be typed in either case).
 */
object NameValidator {

    private val latinName = Regex("[A-Za-z]+([ -][A-Za-z]+)*[ -]?")
    private val cyrillicName = Regex("[А-Яа-яЁё]+([ -][А-Яа-яЁё]+)*[ -]?")

    fun validate(name: String, validatorType: NameValidatorType, isRequired: Boolean = true): NameError? {
        val trimmed = name.trim()
        if (trimmed.isEmpty()) return if (isRequired) NameError.NameEmptyError else null
        val isValid = when (validatorType) {
            NameValidatorType.LATIN_NAME -> latinName.matches(trimmed)
            NameValidatorType.CYRILLIC_NAME -> cyrillicName.matches(trimmed)
            NameValidatorType.LATIN_CYRILLIC_NAME -> latinName.matches(trimmed) || cyrillicName.matches(trimmed)
        }
        return if (isValid) null else NameError.NameInvalidCharacterError(validatorType)
    }
}
