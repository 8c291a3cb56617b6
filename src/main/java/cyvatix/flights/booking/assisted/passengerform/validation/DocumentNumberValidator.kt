package cyvatix.flights.booking.assisted.passengerform.validation

import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentType

/**
 * The number as the field gives it (without the mask's spaces): a passport abroad is 9 digits, an
 * internal passport 10 (series and number), a birth certificate a Roman series, two Cyrillic letters
 * and 6 digits; other passports and unknown documents are letters and digits.
 */
object DocumentNumberValidator {

    private val russianPassport = Regex("\\d{9}")
    private val russianInternalPassport = Regex("\\d{10}")
    private val russianBirthCertificate = Regex("[IVXLC]{1,6}-?[А-ЯЁ]{2}\\d{6}", RegexOption.IGNORE_CASE)
    private val nonRussianPassport = Regex("[A-Za-z0-9]{5,20}")
    private val unknownDocument = Regex("[A-Za-zА-Яа-яЁё0-9-]{1,20}")

    fun validate(documentNumber: String, documentType: DocumentType): DocumentNumberError? {
        val number = documentNumber.trim()
        if (number.isEmpty()) return DocumentNumberError.DocumentNumberEmptyError
        val regex = when (documentType) {
            DocumentType.RUSSIAN_PASSPORT -> russianPassport
            DocumentType.RUSSIAN_INTERNAL_PASSPORT -> russianInternalPassport
            DocumentType.RUSSIAN_BIRTH_CERTIFICATE -> russianBirthCertificate
            DocumentType.NON_RUSSIAN_PASSPORT -> nonRussianPassport
            DocumentType.UNKNOWN_DOCUMENT -> unknownDocument
        }
        return if (regex.matches(number)) null else DocumentNumberError.DocumentNumberInvalidError(documentType)
    }
}
