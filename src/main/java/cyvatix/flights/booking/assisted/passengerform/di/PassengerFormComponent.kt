/*
 * Declares the component for one passenger's form. Factory.create takes the passenger's index plus
 * a Dependencies object, and the component hands back the form's presenter. Dependencies lists the
 * outside objects the form's graph draws on: repositories, preferences, navigation, strings, the
 * application, the recognition service, the camera controller and statistics. A parent component
 * implementing Dependencies supplies them.
 */
package cyvatix.flights.booking.assisted.passengerform.di

import android.app.Application
import android.content.SharedPreferences
import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.locale.LocaleRepository
import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.passengerform.PassengerFormPresenter
import cyvatix.flights.booking.assisted.passengerform.documentscanner.PhotoCameraController
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import ru.cyvatix.api.regula.RegulaService
import ru.cyvatix.repositories.countries.CountryRepository
import ru.cyvatix.repositories.documents.DocumentsRepository
import ru.cyvatix.repositories.profile.ProfileDocumentsRepository
import ru.cyvatix.repositories.profile.ProfileStorage

/**
 * One passenger's form (DaggerPassengerFormComponent builds it) for the passenger at an index of
 * the booking params; the assisted booking's component gives the dependencies.
 */
interface PassengerFormComponent {

    /**
     * The one object the component exposes.
     */
    val presenter: PassengerFormPresenter

    interface Dependencies {
        val assistedBookingInitDataRepository: AssistedBookingInitDataRepository
        val bookingParamsRepository: BookingParamsRepository
        val countryRepository: CountryRepository
        val localeRepository: LocaleRepository
        val profileStorage: ProfileStorage
        val documentsRepository: DocumentsRepository
        val profileDocumentsRepository: ProfileDocumentsRepository
        val preferences: SharedPreferences
        val appRouter: AppRouter
        val stringsProvider: StringProvider
        val application: Application
        val regulaService: RegulaService
        /**
         * Comes from outside the form's graph. takePhoto gives empty until attachActivity has been
         * called, and a photo arrives only through onActivityResult, so the provider's side must
         * wire both.
         */
        val camera: PhotoCameraController
        val assistedBookingStatistics: AssistedBookingStatistics
    }

    interface Factory {
        /**
         * passengerIndex is bound into the graph as a value. PassengerFormStatistics reads the
         * passenger at this index from the booking params on each event, so the index must stay
         * within that passenger list.
         */
        fun create(passengerIndex: Int, dependencies: Dependencies): PassengerFormComponent
    }
}
