/*
 * Declares what the baggage screen's component exposes, which is its presenter, and what it needs
 * to build one. The fragment calls Factory.create with the hosting activity's component as
 * Dependencies. That component must therefore supply the app router, the booking statistics, the
 * init params and both repositories.
 */
package cyvatix.flights.booking.assisted.additionalbaggage

import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics

interface AdditionalBaggageComponent {
    /**
     * Read by the fragment's createPresenter.
     */
    val presenter: AdditionalBaggagePresenter

    interface Factory {
        fun create(dependencies: Dependencies): AdditionalBaggageComponent
    }

    interface Dependencies {
        val appRouter: AppRouter
        val assistedBookingStatistics: AssistedBookingStatistics
        val assistedBookingInitParams: AssistedBookingInitParams
        val additionalBaggageRepository: AdditionalBaggageRepository
        val assistedBookingInitDataRepository: AssistedBookingInitDataRepository
    }
}
