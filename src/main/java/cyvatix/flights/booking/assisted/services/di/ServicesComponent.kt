/*
 * Describes the services screen's dependency graph. A caller passes a Dependencies object to
 * Factory.create and reads the presenter from the component it gets back. Dependencies lists the
 * repositories, router, statistics and string provider the graph is built from, and the component
 * exposes only the presenter.
 */
package cyvatix.flights.booking.assisted.services.di

import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.repository.InsurancesRepository
import cyvatix.flights.booking.assisted.services.ServicesPresenter
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import com.ixdelia.utils.resources.StringProvider

interface ServicesComponent {
    /**
     * The only object the component hands out.
     */
    val presenter: ServicesPresenter

    interface Factory {
        fun create(dependencies: Dependencies): ServicesComponent
    }

    /**
     * Every value here must be ready before create is called, since create takes them as one
     * argument.
     */
    interface Dependencies {
        val additionalBaggageRepository: AdditionalBaggageRepository
        val additionalServicesRepository: AdditionalServicesRepository
        val initDataRepository: AssistedBookingInitDataRepository
        val bookingParamsRepository: BookingParamsRepository
        val insurancesRepository: InsurancesRepository
        val appRouter: AppRouter
        val assistedBookingStatistics: AssistedBookingStatistics
        val stringProvider: StringProvider
    }
}
