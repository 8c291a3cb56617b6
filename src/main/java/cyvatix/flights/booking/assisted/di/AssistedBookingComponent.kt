/*
 * Declares the dependency graph of the assisted booking flow. AssistedBookingComponent extends
 * AssistedBookingHostDependencies and every screen component's Dependencies, so one built instance
 * can be handed to any of those screens as its dependencies. Factory.create builds the graph from
 * the booking's start params and the app-wide AppComponent, and inject then fills the activity
 * from it. Members with the same name that are declared both here and in a screen's Dependencies
 * merge into one property. They must therefore have the same type, or AssistedBookingComponent
 * does not compile.
 */
package cyvatix.flights.booking.assisted.di

import android.app.Application
import android.content.SharedPreferences
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.locale.LocaleRepository
import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.AssistedBookingActivity
import cyvatix.flights.booking.assisted.additionalbaggage.AdditionalBaggageComponent
import cyvatix.flights.booking.assisted.booking.di.BookingComponent
import cyvatix.flights.booking.assisted.fareselector.di.FareSelectorComponent
import cyvatix.flights.booking.assisted.insurance.di.InsurancesComponent
import cyvatix.flights.booking.assisted.payment.di.PaymentComponent
import cyvatix.flights.booking.assisted.services.di.ServicesComponent
import cyvatix.flights.booking.assisted.success.di.PaymentSuccessComponent
import cyvatix.flights.booking.assisted.success.view.AssistedPaymentSuccessfulComponent
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.error.unexpectederror.di.UnexpectedErrorDependencies
import cyvatix.flights.booking.assisted.orderdetails.di.OrderDetailsComponent
import cyvatix.flights.booking.assisted.passengerform.di.PassengerFormComponent
import cyvatix.flights.booking.assisted.pricechange.di.TicketPriceIncreasedDependencies
import cyvatix.flights.booking.assisted.ticket.di.TicketComponent
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository
import cyvatix.flights.booking.assisted.passengerform.documentscanner.PhotoCameraController
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.repository.ClickDataRepository
import cyvatix.flights.booking.assisted.repository.InsurancesRepository
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import cyvatix.flights.booking.paymentsuccess.api.CheckNewPaymentSuccessEnabledUseCase
import cyvatix.flights.booking.paymentsuccess.api.PaymentSuccessNavigator
import cyvatix.profile.auth.api.AuthRouter
import cyvatix.profile.flightsbookinginfo.domain.repository.FlightsBookingInfoRepository
import cyvatix.shared.profile.domain.repository.ProfileRepository
import ru.cyvatix.BusProvider
import ru.cyvatix.api.regula.RegulaService
import ru.cyvatix.di.AppComponent
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.repositories.countries.CountryRepository
import ru.cyvatix.repositories.documents.DocumentsRepository
import ru.cyvatix.repositories.plane.PlanesRepository
import ru.cyvatix.repositories.profile.ProfileDocumentsRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.settings.SettingsRepository
import ru.cyvatix.screen.afterbuy.BuyReviewInteractor
import ru.cyvatix.source.DeviceDataProvider

/**
 * The assisted booking activity's graph: one per activity (kept over configuration changes), it
 * holds the booking's repositories and statistics and is the Dependencies of every screen of the
 * booking (one supertype a screen component, one a line).
 */
internal interface AssistedBookingComponent :
    AssistedBookingHostDependencies,
    BookingComponent.Dependencies,
    TicketComponent.Dependencies,
    PassengerFormComponent.Dependencies,
    UnexpectedErrorDependencies,
    TicketPriceIncreasedDependencies,
    OrderDetailsComponent.Dependencies,
    FareSelectorComponent.Dependencies,
    AdditionalBaggageComponent.Dependencies,
    ServicesComponent.Dependencies,
    InsurancesComponent.Dependencies,
    PaymentComponent.Dependencies,
    PaymentSuccessComponent.Dependencies,
    AssistedPaymentSuccessfulComponent.Dependencies {

    /**
     * Fills the activity's injected members from this graph. It can only be called on a component
     * that Factory.create has already returned.
     */
    fun inject(activity: AssistedBookingActivity)

    interface Factory {
        // Both arguments are required and neither is nullable. assistedBookingInitParams has the
        // same type as the first one.
        fun create(assistedBookingInitParams: AssistedBookingInitParams, appComponent: AppComponent): AssistedBookingComponent
    }
}

/**
 * What the activity's graph hands its screens, as the screens' components ask it; a screen's
 * Dependencies listed above names the same members.
 */
internal interface AssistedBookingHostDependencies {
    val application: Application
    /**
     * The camera controller type comes from the passenger form's document scanner package.
     */
    val camera: PhotoCameraController
    val countryRepository: CountryRepository
    val documentsRepository: DocumentsRepository
    val localeRepository: LocaleRepository
    val preferences: SharedPreferences
    val regulaService: RegulaService
    /**
     * stringsProvider and stringProvider are both StringProvider. A screen's Dependencies may ask
     * under either name and still be served by this graph.
     */
    val stringsProvider: StringProvider
    val stringProvider: StringProvider
    val authRouter: AuthRouter
    val profileStorage: ProfileStorage
    val profileRepository: ProfileRepository
    val profileDocumentsRepository: ProfileDocumentsRepository
    val settingsRepository: SettingsRepository
    /**
     * AssistedBookingModule.provideAssistedBookingRepository builds a repository of this type by
     * wrapping AssistedBookingApi in AssistedBookingRepositoryImpl.
     */
    val assistedBookingRepository: AssistedBookingRepository
    val devSettings: DevSettings
    val checkNewPaymentSuccessEnabledUseCase: CheckNewPaymentSuccessEnabledUseCase
    val paymentSuccessNavigator: PaymentSuccessNavigator
    val deviceDataProvider: DeviceDataProvider
    val flightsBookingInfoRepository: FlightsBookingInfoRepository
    val busProvider: BusProvider
    val buyReviewInteractor: BuyReviewInteractor
    val hotelsSearchInteractor: HotelsSearchInteractor
    val additionalBaggageRepository: AdditionalBaggageRepository
    val additionalServicesRepository: AdditionalServicesRepository
    val bookingParamsRepository: BookingParamsRepository
    /**
     * initDataRepository and assistedBookingInitDataRepository share the type
     * AssistedBookingInitDataRepository, so screens can ask under either name.
     */
    val initDataRepository: AssistedBookingInitDataRepository
    val assistedBookingInitDataRepository: AssistedBookingInitDataRepository
    val insurancesRepository: InsurancesRepository
    val planesRepository: PlanesRepository
    val remoteConfigRepository: AsRemoteConfigRepository
    /**
     * Holds the offer, the ticket, the airports and the searched passengers the booking starts
     * from.
     */
    val assistedBookingInitParams: AssistedBookingInitParams
    val clickDataRepository: ClickDataRepository
    val appRouter: AppRouter
    /**
     * AssistedBookingModule.provideAssistedBookingStatistics builds this from a StatisticsTracker
     * and a CommonParamsProvider. Neither of those parts is exposed here, so screens get only the
     * finished statistics object.
     */
    val assistedBookingStatistics: AssistedBookingStatistics
}
