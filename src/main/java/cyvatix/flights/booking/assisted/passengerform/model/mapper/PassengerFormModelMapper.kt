/*
 * Converts booking parameters, stored personal info and countries into the passenger form's types,
 * and converts between the form's two document shapes. DocumentFields is the editable text form:
 * dates are dd.MM.yyyy strings and missing values are empty strings. Document is the typed form,
 * with LocalDate values and nullable optional fields. The documentFields overloads produce the
 * text form and the document overloads produce the typed form. Building a Document from
 * PersonalInfo throws when required data is missing, which the factory catches with runCatching so
 * that such saved documents are skipped.
 */
package cyvatix.flights.booking.assisted.passengerform.model.mapper

import cyvatix.flights.booking.assisted.domain.model.BookParams
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel
import cyvatix.flights.booking.assisted.repository.model.BookingParams
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.countries.Country

object PassengerFormModelMapper {
  @JvmField
  val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

  /**
   * The nationality is taken from the document's own nationality name and country code. A missing
   * expiration date or second name becomes an empty string.
   */
  fun documentFields(document: BookingParams.Document): PassengerFormModel.DocumentFields {
    val documentType = documentType(document.type)

    return PassengerFormModel.DocumentFields(
      nationality = PassengerFormModel.Nationality(name = document.nationality.name, code = document.nationality.countryCode),
      documentType = documentType,
      documentNumber = document.number,
      documentExpirationDate = document.expirationDate?.format(dateFormatter).orEmpty(),
      lastName = document.lastName,
      firstName = document.firstName,
      secondName = document.secondName.orEmpty(),
      gender = when (document.gender) {
        // There is no else branch, so this expression must stay exhaustive over BookParams.Gender
        // to compile.
        BookParams.Gender.MALE -> PassengerFormModel.Gender.MALE
        BookParams.Gender.FEMALE -> PassengerFormModel.Gender.FEMALE
      },
      birthDate = document.birthDate.format(dateFormatter)
    )
  }

  /**
   * This builder variant is lenient: missing strings become empty, an unrecognized sex gives a
   * null gender, and the dates are copied as raw strings. Only a missing nationality or country
   * code fails, because the NullPointerException from !! is replaced with
   * IllegalArgumentException("Unknown nationality").
   */
  fun documentFields(personalInfo: PersonalInfo.Builder): PassengerFormModel.DocumentFields =
    PassengerFormModel.DocumentFields(
      nationality = runCatching {
        PassengerFormModel.Nationality(name = personalInfo.nationality!!, code = personalInfo.countryCode!!)
      }.getOrElse { throw IllegalArgumentException("Unknown nationality") },
      documentType = when (personalInfo.documentType) {
        PersonalInfo.DocumentType.TRAVEL_PASSPORT -> PassengerFormModel.DocumentType.RUSSIAN_PASSPORT
        PersonalInfo.DocumentType.PASSPORT -> PassengerFormModel.DocumentType.RUSSIAN_INTERNAL_PASSPORT
        PersonalInfo.DocumentType.BIRTH_CERTIFICATE -> PassengerFormModel.DocumentType.RUSSIAN_BIRTH_CERTIFICATE
        PersonalInfo.DocumentType.TRAVEL_DOCUMENT -> PassengerFormModel.DocumentType.NON_RUSSIAN_PASSPORT
        else -> PassengerFormModel.DocumentType.UNKNOWN_DOCUMENT
      },
      documentNumber = personalInfo.documentNumber.orEmpty(),
      documentExpirationDate = personalInfo.expirationDate.orEmpty(),
      lastName = personalInfo.lastName.orEmpty(),
      firstName = personalInfo.firstName.orEmpty(),
      secondName = personalInfo.secondName.orEmpty(),
      gender = when (personalInfo.sex) {
        PersonalInfo.Sex.MALE -> PassengerFormModel.Gender.MALE
        PersonalInfo.Sex.FEMALE -> PassengerFormModel.Gender.FEMALE
        else -> null
      },
      birthDate = personalInfo.birthday.orEmpty()
    )

  /**
   * This is the reverse of document(DocumentFields): dates are formatted as dd.MM.yyyy, and a null
   * expiration date or second name becomes "".
   */
  fun documentFields(document: PassengerFormModel.Document): PassengerFormModel.DocumentFields =
    PassengerFormModel.DocumentFields(
      nationality = document.nationality,
      documentType = document.documentType,
      documentNumber = document.documentNumber,
      documentExpirationDate = document.documentExpirationDate?.format(dateFormatter).orEmpty(),
      lastName = document.lastName,
      firstName = document.firstName,
      secondName = document.secondName.orEmpty(),
      gender = document.gender,
      birthDate = document.birthDate.format(dateFormatter)
    )

  /**
   * This is strict. checkNotNull throws IllegalStateException if the number, nationality, country
   * code, first name or last name is missing. The birthday must be in dd.MM.yyyy form, so a value
   * such as "2020-01-31" throws DateTimeParseException.
   */
  fun document(personalInfo: PersonalInfo): PassengerFormModel.Document =
    PassengerFormModel.Document(
      documentType = when (personalInfo.documentType) {
        PersonalInfo.DocumentType.TRAVEL_PASSPORT -> PassengerFormModel.DocumentType.RUSSIAN_PASSPORT
        PersonalInfo.DocumentType.PASSPORT -> PassengerFormModel.DocumentType.RUSSIAN_INTERNAL_PASSPORT
        PersonalInfo.DocumentType.BIRTH_CERTIFICATE -> PassengerFormModel.DocumentType.RUSSIAN_BIRTH_CERTIFICATE
        PersonalInfo.DocumentType.TRAVEL_DOCUMENT -> PassengerFormModel.DocumentType.NON_RUSSIAN_PASSPORT
        else -> PassengerFormModel.DocumentType.UNKNOWN_DOCUMENT
      },
      documentNumber = checkNotNull(personalInfo.documentNumber),
      documentExpirationDate = personalInfo.expirationDate
        ?.let { date -> LocalDate.parse(date, dateFormatter) },
      nationality = PassengerFormModel.Nationality(
        name = checkNotNull(personalInfo.nationality),
        code = checkNotNull(personalInfo.countryCode)
      ),
      firstName = checkNotNull(personalInfo.firstName),
      secondName = personalInfo.secondName.orEmpty(),
      lastName = checkNotNull(personalInfo.lastName),
      gender = when (personalInfo.sex) {
        PersonalInfo.Sex.MALE -> PassengerFormModel.Gender.MALE
        PersonalInfo.Sex.FEMALE -> PassengerFormModel.Gender.FEMALE
        else -> error("Unknown gender")
      },
      birthDate = LocalDate.parse(personalInfo.birthday, dateFormatter)
    )

  /**
   * An empty expiration date or second name becomes null. A gender must have been chosen, or
   * checkNotNull throws. The birth date must be a complete dd.MM.yyyy string such as "31.01.2020",
   * or parsing throws.
   */
  fun document(documentFields: PassengerFormModel.DocumentFields): PassengerFormModel.Document =
    PassengerFormModel.Document(
      documentType = documentFields.documentType,
      documentNumber = documentFields.documentNumber,
      documentExpirationDate = documentFields.documentExpirationDate
        .takeIf(String::isNotEmpty)
        ?.let { date -> LocalDate.parse(date, dateFormatter) },
      nationality = documentFields.nationality,
      firstName = documentFields.firstName,
      secondName = documentFields.secondName.takeIf(String::isNotEmpty),
      lastName = documentFields.lastName,
      gender = checkNotNull(documentFields.gender),
      birthDate = LocalDate.parse(documentFields.birthDate, dateFormatter)
    )

  fun nationality(country: Country): PassengerFormModel.Nationality =
    PassengerFormModel.Nationality(
      name = country.name,
      code = country.code
    )

  /**
   * This is a one-to-one enum mapping with no else branch, so a new BookParams value must be added
   * here before the code compiles.
   */
  fun documentType(documentType: BookParams.DocumentType): PassengerFormModel.DocumentType =
    when (documentType) {
      BookParams.DocumentType.RUSSIAN_PASSPORT -> PassengerFormModel.DocumentType.RUSSIAN_PASSPORT
      BookParams.DocumentType.RUSSIAN_INTERNAL_PASSPORT -> PassengerFormModel.DocumentType.RUSSIAN_INTERNAL_PASSPORT
      BookParams.DocumentType.RUSSIAN_BIRTH_CERTIFICATE -> PassengerFormModel.DocumentType.RUSSIAN_BIRTH_CERTIFICATE
      BookParams.DocumentType.NON_RUSSIAN_PASSPORT -> PassengerFormModel.DocumentType.NON_RUSSIAN_PASSPORT
      BookParams.DocumentType.UNKNOWN_DOCUMENT -> PassengerFormModel.DocumentType.UNKNOWN_DOCUMENT
    }

  /**
   * This is a one-to-one mapping that must stay exhaustive over BookParams.PassengerType.
   */
  fun passengerType(passengerType: BookParams.PassengerType): PassengerFormModel.PassengerType =
    when (passengerType) {
      BookParams.PassengerType.ADULT -> PassengerFormModel.PassengerType.ADULT
      BookParams.PassengerType.CHILDREN -> PassengerFormModel.PassengerType.CHILDREN
      BookParams.PassengerType.INFANT -> PassengerFormModel.PassengerType.INFANT
    }
}
