/*
 * Declares the payment screen's dependency graph as interfaces. A Factory builds the component
 * from one Dependencies object, and the component then exposes the PaymentPresenter. Dependencies
 * lists everything the graph takes from outside instead of building it: the booking repositories,
 * statistics, navigation, strings, developer settings, the payment-success check, bookings info
 * and device data.
 */
package cyvatix.flights.booking.assisted.payment.di

import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository
import cyvatix.flights.booking.assisted.payment.PaymentPresenter
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.repository.InsurancesRepository
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import cyvatix.flights.booking.paymentsuccess.api.CheckNewPaymentSuccessEnabledUseCase
import cyvatix.flights.booking.paymentsuccess.api.PaymentSuccessNavigator
import cyvatix.profile.flightsbookinginfo.domain.repository.FlightsBookingInfoRepository
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.source.DeviceDataProvider

/** The payment screen's graph, from the assisted booking's graph. */
interface PaymentComponent {

    /**
     * This is the graph's single exposed entry point.
     */
    val presenter: PaymentPresenter

    interface Factory {
        /**
         * Every member of Dependencies must be supplied by the one object passed here before the
         * component can exist.
         */
        fun create(dependencies: Dependencies): PaymentComponent
    }

    interface Dependencies {
        val additionalBaggageRepository: AdditionalBaggageRepository
        val additionalServicesRepository: AdditionalServicesRepository
        val initDataRepository: AssistedBookingInitDataRepository
        val bookingParamsRepository: BookingParamsRepository
        val insurancesRepository: InsurancesRepository
        val assistedBookingRepository: AssistedBookingRepository
        /**
         * PaymentStatistics wraps this object to report the payment step's events.
         */
        val assistedBookingStatistics: AssistedBookingStatistics
        val appRouter: AppRouter
        val paymentSuccessNavigator: PaymentSuccessNavigator
        /**
         * These three values (AppRouter, PaymentSuccessNavigator and StringProvider) are exactly
         * the ones PaymentRouter's constructor takes.
         */
        val stringProvider: StringProvider
        val devSettings: DevSettings
        val checkNewPaymentSuccessEnabledUseCase: CheckNewPaymentSuccessEnabledUseCase
        val flightsBookingInfoRepository: FlightsBookingInfoRepository
        val deviceDataProvider: DeviceDataProvider
    }
}
