package cyvatix.flights.booking.assisted.fareselector.statistics

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import cyvatix.flights.booking.assisted.statistics.event.TariffChangeSubmitEvent
import cyvatix.flights.booking.assisted.statistics.param.TariffChangeSubmitSource

class FareSelectorStatistics(private val assistedBookingStatistics: AssistedBookingStatistics) {

    /** A fare other than the booked one was chosen; [initTariff] is the fare the order started with. */
    fun trackFareChanged(tariff: AssistedBookingInitData.Tariff, initTariff: AssistedBookingInitData.Tariff) {
        assistedBookingStatistics.trackEvent(
            TariffChangeSubmitEvent(tariff, initTariff, TariffChangeSubmitSource.FARE_SELECTOR)
        )
    }
}
