/*
 * Declares the fare selector's Dagger graph: its Factory builds it from the parent's Dependencies,
 * and it exposes the presenter that the fragment creates. The fragment passes the
 * AssistedBookingActivity's component as Dependencies, so that component must offer both
 * repositories, the router and the statistics.
 */
package cyvatix.flights.booking.assisted.fareselector.di

import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.fareselector.FareSelectorPresenter
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics

interface FareSelectorComponent {
    val presenter: FareSelectorPresenter

    interface Factory {
        fun create(dependencies: Dependencies): FareSelectorComponent
    }

    interface Dependencies {
        val assistedBookingInitDataRepository: AssistedBookingInitDataRepository
        val bookingParamsRepository: BookingParamsRepository
        val appRouter: AppRouter
        val assistedBookingStatistics: AssistedBookingStatistics
    }
}
