/*
 * Dagger component contract for the order details screen. The fragment passes the assisted booking
 * activity's component in as Dependencies, and the graph turns those eight outside values into the
 * presenter. The router is built from the app router and the string provider.
 */
package cyvatix.flights.booking.assisted.orderdetails.di

import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.orderdetails.OrderDetailsPresenter
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.repository.InsurancesRepository
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics

/** The order details' graph, from the assisted booking's graph. */
interface OrderDetailsComponent {

    val presenter: OrderDetailsPresenter

    /**
     * The only way to build the graph: Dependencies must always be supplied.
     */
    interface Factory {
        fun create(dependencies: Dependencies): OrderDetailsComponent
    }

    /**
     * Anything new that the presenter, router or statistics need from outside the screen must be
     * declared here, and the host activity's component must then provide it.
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
