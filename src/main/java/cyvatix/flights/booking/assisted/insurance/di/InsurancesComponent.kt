/*
 * Dagger component contract for the insurances screen, fed by whatever implements Dependencies.
 * From those eight values the router takes the app router and the strings, and the statistics take
 * the booking statistics. The presenter takes the five repositories plus that router and
 * statistics.
 */
package cyvatix.flights.booking.assisted.insurance.di

import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.insurance.InsurancesPresenter
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.repository.InsurancesRepository
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics

/** The insurances screen's graph, from the assisted booking's graph. */
interface InsurancesComponent {

    val presenter: InsurancesPresenter

    /**
     * The only way in: a Dependencies instance must be passed, so the screen's graph cannot be
     * built on its own.
     */
    interface Factory {
        fun create(assistedBookingComponent: Dependencies): InsurancesComponent
    }

    /**
     * Any new outside value that the presenter, router or statistics need has to be declared here
     * first.
     */
    interface Dependencies {
        val additionalBaggageRepository: AdditionalBaggageRepository
        val additionalServicesRepository: AdditionalServicesRepository
        val initDataRepository: AssistedBookingInitDataRepository
        val bookingParamsRepository: BookingParamsRepository
        val insurancesRepository: InsurancesRepository
        val appRouter: AppRouter
        val stringProvider: StringProvider
        val assistedBookingStatistics: AssistedBookingStatistics
    }
}
