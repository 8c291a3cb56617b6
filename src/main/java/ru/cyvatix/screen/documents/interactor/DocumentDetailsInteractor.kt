/*
 * The rules and storage behind the document form. DocumentDetailsPresenter asks it which document
 * types a nationality allows and whether each field value passes, and DocumentCreationPresenter
 * loads and saves documents through it. Number and name checks defer to the passenger form
 * validators, where a null result means no error. Date checks parse the form's date string and
 * compare it with today. Saving builds a PersonalInfo from the form and binds it to the current
 * user id.
 */
package ru.cyvatix.screen.documents.interactor

import android.content.SharedPreferences
import cyvatix.common.locale.LocaleRepository
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel
import cyvatix.flights.booking.assisted.passengerform.validation.DocumentNumberValidator
import cyvatix.flights.booking.assisted.passengerform.validation.NameValidator
import cyvatix.flights.booking.assisted.passengerform.validation.NameValidatorType
import cyvatix.flights.booking.assisted.passengerform.validation.parseFormDate
import io.reactivex.Completable
import io.reactivex.Single
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.db.objects.PersonalInfo.DocumentType
import ru.cyvatix.repositories.countries.Country
import ru.cyvatix.repositories.countries.CountryRepository
import ru.cyvatix.repositories.documents.DocumentDetailsViewData
import ru.cyvatix.repositories.documents.DocumentsRepository
import ru.cyvatix.repositories.documents.NamesRepository
import ru.cyvatix.repositories.documents.mrz.MrzRecognizer
import ru.cyvatix.repositories.profile.ProfileDocumentsRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.screen.documents.model.DocumentTypesConfig
import ru.cyvatix.screen.documents.view.DocumentDetailsView.PassengerType

/**
 * The document form's data and rules: the countries to pick a nationality from, the document
 * types of a nationality, the field rules, and the document's loading and saving.
 */
class DocumentDetailsInteractor(
    private val namesRepository: NamesRepository,
    private val mrzRecognizer: MrzRecognizer,
    private val countryRepository: CountryRepository,
    private val localeRepository: LocaleRepository,
    private val documentsRepository: DocumentsRepository,
    private val profileStorage: ProfileStorage,
    private val profileDocumentsRepository: ProfileDocumentsRepository,
    private val preferences: SharedPreferences,
) {

    fun getCountries(): List<Country> = countryRepository.getCountries()

    /** A Russian citizen travels with an internal or an international passport or a birth certificate and has a middle name; others with their passport. */
    fun getDocumentTypesConfig(countryCode: String): DocumentTypesConfig =
        if (countryCode.equals(RUSSIA, ignoreCase = true)) {
            // The country code matches in any case, so "ru" and "RU" both get the Russian document
            // set, with the internal passport offered first.
            DocumentTypesConfig(
                listOf(DocumentType.PASSPORT, DocumentType.TRAVEL_PASSPORT, DocumentType.BIRTH_CERTIFICATE),
                DocumentType.PASSPORT,
                isSecondNameRequired = true
            )
        } else {
            // Every other nationality gets only the travel document type.
            DocumentTypesConfig(listOf(DocumentType.TRAVEL_DOCUMENT), DocumentType.TRAVEL_DOCUMENT, isSecondNameRequired = false)
        }

    fun isDocumentNumberValid(number: String, type: DocumentType): Boolean {
        // Types with no form counterpart, NAN and FAKE_DOCUMENT, never have a valid number.
        val formType = formDocumentType(type) ?: return false
        // Spaces are removed first, so a number typed in groups is checked as one run of
        // characters.
        return DocumentNumberValidator.validate(number.replace(" ", ""), formType) == null
    }

    /** Names of a document for abroad are in Latin letters, of the others in Latin or Cyrillic ones. */
    fun isNameValid(name: String, type: DocumentType): Boolean {
        // NAN and FAKE_DOCUMENT take the Latin-or-Cyrillic rule, along with the internal passport
        // and the birth certificate.
        val alphabet = if (type == DocumentType.TRAVEL_PASSPORT || type == DocumentType.TRAVEL_DOCUMENT) {
            NameValidatorType.LATIN_NAME
        } else {
            NameValidatorType.LATIN_CYRILLIC_NAME
        }
        return NameValidator.validate(name, alphabet) == null
    }

    /** A real past date; a passenger's age today fits their type (an infant under 2, a child under 12). */
    fun isBirthdayValid(birthday: String, passengerType: PassengerType?, today: LocalDate = LocalDate.now()): Boolean {
        val date = parseFormDate(birthday) ?: return false
        // A date after today, or more than 120 years back, fails whatever the passenger type; an
        // unparseable string has already failed.
        if (date.isAfter(today) || date.isBefore(today.minusYears(MAX_AGE))) return false
        // YEARS.between counts only whole years, so a birthday one day short of 12 years ago gives
        // 11.
        val age = ChronoUnit.YEARS.between(date, today)
        return when (passengerType) {
            PassengerType.ADULT -> age >= ADULT_AGE
            // With 11 the child check passes and the adult one fails; on the twelfth birthday the
            // reverse holds.
            PassengerType.CHILDREN -> age in CHILD_AGE until ADULT_AGE
            PassengerType.INFANT -> age < CHILD_AGE
            // Without a passenger type, any real past date within the range passes.
            null -> true
        }
    }

    /** A real date that has not passed. */
    fun isExpirationDateValid(date: String, today: LocalDate = LocalDate.now()): Boolean {
        val expiration = parseFormDate(date) ?: return false
        // An expiration date equal to today still passes.
        return !expiration.isBefore(today)
    }

    fun loadDocument(id: Int): Single<PersonalInfo> = documentsRepository.getDocument(id)

    /** Saves the form as the document [id] (a new one when null) of the current user. */
    fun saveDocument(data: DocumentDetailsViewData, id: Int?): Completable {
        // Text fields are trimmed. The expiration date is dropped when the form says the document
        // has none. A middle name is stored as null when the user declared none or left it blank
        // after trimming.
        val document = PersonalInfo.Builder()
            .documentType(data.documentType)
            .documentNumber(data.documentNumber.trim())
            .expirationDate(if (data.withoutExpirationDate) null else data.expirationDate)
            .withoutExpirationDate(data.withoutExpirationDate)
            .nationality(data.countryName)
            .countryCode(data.countryCode)
            .lastName(data.lastName.trim())
            .firstName(data.firstName.trim())
            .secondName(if (data.noSecondName) null else data.secondName.trim().ifEmpty { null })
            .birthday(data.birthday)
            .sex(data.gender)
            .build()
        // A null id is written as 0; an edited document keeps its own id.
        document.id = id ?: 0
        // The document belongs to whoever profileStorage names as the user at saving time.
        document.userId = profileStorage.userId
        return documentsRepository.saveDocument(document)
    }

    private fun formDocumentType(type: DocumentType): PassengerFormModel.DocumentType? = when (type) {
        DocumentType.PASSPORT -> PassengerFormModel.DocumentType.RUSSIAN_INTERNAL_PASSPORT
        DocumentType.TRAVEL_PASSPORT -> PassengerFormModel.DocumentType.RUSSIAN_PASSPORT
        DocumentType.BIRTH_CERTIFICATE -> PassengerFormModel.DocumentType.RUSSIAN_BIRTH_CERTIFICATE
        DocumentType.TRAVEL_DOCUMENT -> PassengerFormModel.DocumentType.NON_RUSSIAN_PASSPORT
        DocumentType.NAN, DocumentType.FAKE_DOCUMENT -> null
    }

    private companion object {
        const val RUSSIA = "RU"
        const val CHILD_AGE = 2L
        const val ADULT_AGE = 12L
        const val MAX_AGE = 120L
    }
}
