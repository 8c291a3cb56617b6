/*
 * Loads and saves one passenger's form for the presenter. loadModel joins the country list with
 * the profile's saved documents, which are fetched only for a signed-in user. It then reads the
 * init data and that passenger's booking params and passes everything to
 * PassengerFormModelFactory. savePassenger maps the form's fields back to a booking document and
 * writes it into that passenger's slot in the booking params. Both return Rx sources, so no work
 * runs until they are subscribed.
 */
package cyvatix.flights.booking.assisted.passengerform

import cyvatix.common.locale.LocaleRepository
import cyvatix.flights.booking.assisted.domain.model.BookParams
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel
import cyvatix.flights.booking.assisted.passengerform.model.factory.PassengerFormModelFactory
import cyvatix.flights.booking.assisted.passengerform.model.mapper.PassengerFormModelMapper
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.repository.model.BookingParams
import io.reactivex.Completable
import io.reactivex.Single
import ru.cyvatix.repositories.countries.CountryRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor

/**
 * Builds the form of one passenger from the booking's init data, its booking params, the countries
 * (the app's region first) and the profile's documents; saving puts the passenger's document into
 * the booking params.
 */
class PassengerFormInteractor(
    private val initDataRepository: AssistedBookingInitDataRepository,
    private val bookingParamsRepository: BookingParamsRepository,
    private val countryRepository: CountryRepository,
    @Suppress("unused") private val localeRepository: LocaleRepository,
    private val profileStorage: ProfileStorage,
    private val commonDocumentsInteractor: CommonDocumentsInteractor
) {

    fun loadModel(passengerIndex: Int): Single<PassengerFormModel> {
        // The sign-in state is read once, when loadModel is called. That one value decides both
        // whether documents are fetched and what the model is told.
        val isLoggedIn = profileStorage.isLoggedIn
        // A signed-out user gets an empty document list, with no call to the documents interactor.
        val userDocuments = if (isLoggedIn) commonDocumentsInteractor.getDocuments() else Single.just(emptyList())
        // zip waits for both sources, and the country list is fetched lazily on subscription. Init
        // data and booking params are read only inside the zipper, once both have arrived. An
        // index past the passengers list throws there and reaches the subscriber as an error.
        return Single.zip(Single.fromCallable(countryRepository::getCountries), userDocuments) { countries, documents ->
            PassengerFormModelFactory.passengerFormModel(
                initData = initDataRepository.getInitData(),
                passengerParams = bookingParamsRepository.getBookingParams().passengers[passengerIndex],
                countries = countries,
                userDocuments = documents,
                isLoggedIn = isLoggedIn
            )
        }
    }

    /**
     * [model]'s fields must be valid: the passenger's document is built from them. Keeping the
     * passenger in the profile waits for a profile document store (there is none in this build).
     */
    fun savePassenger(passengerIndex: Int, model: PassengerFormModel): Completable = Completable.fromAction {
        // Mapping runs at subscription time, so the fields used are those of the model passed in.
        val document = PassengerFormModelMapper.document(model.documentFields)
        // The passenger is read fresh and copied with only its document replaced, so every other
        // field of that passenger stays as stored.
        val passenger = bookingParamsRepository.getBookingParams().passengers[passengerIndex]
        bookingParamsRepository.updatePassenger(passengerIndex, passenger.copy(document = bookingDocument(document)))
    }

    /**
     * Both whens are exhaustive over the form's enums, so a new form document type or gender will
     * not compile until it is mapped here.
     */
    private fun bookingDocument(document: PassengerFormModel.Document) = BookingParams.Document(
        type = when (document.documentType) {
            PassengerFormModel.DocumentType.RUSSIAN_PASSPORT -> BookParams.DocumentType.RUSSIAN_PASSPORT
            PassengerFormModel.DocumentType.RUSSIAN_INTERNAL_PASSPORT -> BookParams.DocumentType.RUSSIAN_INTERNAL_PASSPORT
            PassengerFormModel.DocumentType.RUSSIAN_BIRTH_CERTIFICATE -> BookParams.DocumentType.RUSSIAN_BIRTH_CERTIFICATE
            PassengerFormModel.DocumentType.NON_RUSSIAN_PASSPORT -> BookParams.DocumentType.NON_RUSSIAN_PASSPORT
            PassengerFormModel.DocumentType.UNKNOWN_DOCUMENT -> BookParams.DocumentType.UNKNOWN_DOCUMENT
        },
        number = document.documentNumber,
        expirationDate = document.documentExpirationDate,
        nationality = BookingParams.Nationality(name = document.nationality.name, countryCode = document.nationality.code),
        lastName = document.lastName,
        firstName = document.firstName,
        secondName = document.secondName,
        gender = when (document.gender) {
            PassengerFormModel.Gender.MALE -> BookParams.Gender.MALE
            PassengerFormModel.Gender.FEMALE -> BookParams.Gender.FEMALE
        },
        birthDate = document.birthDate
    )
}
