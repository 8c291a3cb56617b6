/*
 * Converts a passenger form Document into the database PersonalInfo record through its builder. It
 * maps the form's document type and gender enums onto the record's own enums and writes dates as
 * text. Both date fields share one dd.MM.yyyy formatter held by the object.
 */
package cyvatix.flights.booking.assisted.passengerform.model.mapper

import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.Document
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentType.NON_RUSSIAN_PASSPORT
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentType.RUSSIAN_BIRTH_CERTIFICATE
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentType.RUSSIAN_INTERNAL_PASSPORT
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentType.RUSSIAN_PASSPORT
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentType.UNKNOWN_DOCUMENT
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.Gender
import org.threeten.bp.format.DateTimeFormatter.ofPattern
import ru.cyvatix.db.objects.PersonalInfo

internal object PersonalInfoMapper {

    /**
     * The pattern gives a zero-padded day.month.year, so a birth date of 5 March 1990 becomes
     * "05.03.1990".
     */
    private val dateFormatter = ofPattern("dd.MM.yyyy")

    /**
     * A null expiration date writes a null expirationDate and sets withoutExpirationDate to true,
     * so the two fields always agree. birthDate is formatted directly, with no null branch.
     */
    fun personalInfo(document: Document): PersonalInfo {
        return PersonalInfo.Builder()
            .documentType(
                when (document.documentType) {
                    // RUSSIAN_PASSPORT maps to TRAVEL_PASSPORT while RUSSIAN_INTERNAL_PASSPORT
                    // maps to PASSPORT. The when has no else branch, so adding a form document
                    // type stops compilation until that type is mapped here.
                    RUSSIAN_PASSPORT -> PersonalInfo.DocumentType.TRAVEL_PASSPORT
                    RUSSIAN_INTERNAL_PASSPORT -> PersonalInfo.DocumentType.PASSPORT
                    RUSSIAN_BIRTH_CERTIFICATE -> PersonalInfo.DocumentType.BIRTH_CERTIFICATE
                    NON_RUSSIAN_PASSPORT -> PersonalInfo.DocumentType.TRAVEL_DOCUMENT
                    UNKNOWN_DOCUMENT -> PersonalInfo.DocumentType.NAN
                }
            )
            .documentNumber(document.documentNumber)
            .expirationDate(document.documentExpirationDate?.format(dateFormatter))
            .withoutExpirationDate(document.documentExpirationDate == null)
            .nationality(document.nationality.name)
            .countryCode(document.nationality.code)
            .lastName(document.lastName)
            .firstName(document.firstName)
            .secondName(document.secondName)
            .birthday(document.birthDate.format(dateFormatter))
            .sex(
                when (document.gender) {
                    Gender.MALE -> PersonalInfo.Sex.MALE
                    Gender.FEMALE -> PersonalInfo.Sex.FEMALE
                }
            )
            .build()
    }
}
