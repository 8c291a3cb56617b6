/*
 * Builds the booking's own members from parts given to it. The repository wraps AssistedBookingApi
 * in AssistedBookingRepositoryImpl, and the statistics wrap a StatisticsTracker with a
 * CommonParamsProvider. Each call constructs a new object, since neither function caches.
 */
package cyvatix.flights.booking.assisted.di

import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.flights.booking.assisted.data.AssistedBookingRepositoryImpl
import cyvatix.flights.booking.assisted.data.api.AssistedBookingApi
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics

/** What the assisted booking component builds itself (its factories call these). */
object AssistedBookingModule {

    fun provideAssistedBookingRepository(assistedBookingApi: AssistedBookingApi): AssistedBookingRepository =
        AssistedBookingRepositoryImpl(assistedBookingApi)

    fun provideAssistedBookingStatistics(
        statisticsTracker: StatisticsTracker,
        commonParamsProvider: AssistedBookingStatistics.CommonParamsProvider,
    ): AssistedBookingStatistics = AssistedBookingStatistics(statisticsTracker, commonParamsProvider)
}
