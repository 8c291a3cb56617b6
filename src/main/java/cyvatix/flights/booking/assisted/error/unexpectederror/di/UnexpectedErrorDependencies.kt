/*
 * Lists what the unexpected-error graph takes from its parent. The fragment passes the
 * AssistedBookingActivity's component as these dependencies, so that component has to implement
 * all four properties.
 */
package cyvatix.flights.booking.assisted.error.unexpectederror.di

import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.repository.ClickDataRepository
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics

/**
 * What the unexpected-error screen takes from the assisted booking component.
 */
interface UnexpectedErrorDependencies {
    val appRouter: AppRouter
    val assistedBookingInitParams: AssistedBookingInitParams
    val assistedBookingStatistics: AssistedBookingStatistics
    val clickDataRepository: ClickDataRepository
}
