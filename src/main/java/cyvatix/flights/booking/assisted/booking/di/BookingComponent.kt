/*
 * Declares the dependency contract for the booking screen. A caller passes a Dependencies
 * implementation to Factory.create and gets back a component that exposes the BookingPresenter.
 * Dependencies groups what building the presenter requires: the init params, the booking
 * repositories, statistics, profile and settings storage, the two routers and string lookup. These
 * interfaces hold no wiring of their own, so whatever implements them must provide every property.
 */
package cyvatix.flights.booking.assisted.booking.di

import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.booking.BookingPresenter
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.repository.ClickDataRepository
import cyvatix.flights.booking.assisted.repository.InsurancesRepository
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import cyvatix.profile.auth.api.AuthRouter
import cyvatix.shared.profile.domain.repository.ProfileRepository

import com.ixdelia.utils.resources.StringProvider

import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.settings.SettingsRepository

internal interface BookingComponent {

    /**
     * This is the only entry point for building the component, so every implementation must
     * receive a full Dependencies.
     */
    interface Factory {
        fun create(
            dependencies: Dependencies
        ): BookingComponent
    }

    /**
     * Each property here must be non-null and ready before create is called, because the presenter
     * is obtained from the result.
     */
    interface Dependencies {
        val assistedBookingInitParams: AssistedBookingInitParams

        val assistedBookingRepository: AssistedBookingRepository
        val assistedBookingInitDataRepository: AssistedBookingInitDataRepository
        val bookingParamsRepository: BookingParamsRepository
        val clickDataRepository: ClickDataRepository
        val insurancesRepository: InsurancesRepository
        val additionalBaggageRepository: AdditionalBaggageRepository
        val additionalServicesRepository: AdditionalServicesRepository

        val assistedBookingStatistics: AssistedBookingStatistics

        val profileRepository: ProfileRepository
        val profileStorage: ProfileStorage
        val settingsRepository: SettingsRepository
        val appRouter: AppRouter
        val authRouter: AuthRouter
        val stringProvider: StringProvider
    }

    /**
     * The presenter is exposed as a property, so any caller that holds the component can read it.
     */
    val presenter: BookingPresenter
}
