package cyvatix.flights.booking.assisted.di

import cyvatix.flights.booking.assisted.data.AssistedBookingRepositoryImpl
import cyvatix.flights.booking.assisted.data.api.AssistedBookingApi
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository

/** What the assisted booking component builds itself (its factories call these). */
object AssistedBookingModule {

    fun provideAssistedBookingRepository(assistedBookingApi: AssistedBookingApi): AssistedBookingRepository =
        AssistedBookingRepositoryImpl(assistedBookingApi)
}
