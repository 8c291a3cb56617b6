/*
 * Builds the order details once per attach and binds them to the view. It reads the ticket and the
 * tariffs from the init data, the booked fare id from the booking params, and the added
 * insurances, services and bags from their repositories. From these it makes flight rows, price
 * lines and a total. The only user action it handles is close, which goes to the router.
 */
package cyvatix.flights.booking.assisted.orderdetails

import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.domain.model.Price
import cyvatix.flights.booking.assisted.orderdetails.model.OrderDetailsDataModel
import cyvatix.flights.booking.assisted.orderdetails.model.OrderDetailsDataModel.FlightModel
import cyvatix.flights.booking.assisted.orderdetails.model.OrderDetailsDataModel.PriceLineModel
import cyvatix.flights.booking.assisted.orderdetails.statistics.OrderDetailsStatistics
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.repository.InsurancesRepository
import cyvatix.flights.booking.assisted.util.format
import cyvatix.flights.booking.assisted.util.plus
import cyvatix.flights.booking.assisted.util.totalPrice
import io.reactivex.rxkotlin.addTo
import ru.cyvatix.mvp.util.BasePresenter

/**
 * The order details: the ticket's flights and a price line for the fare and for each insurance,
 * service and bag added, from the booking's repositories, with the order's total.
 */
class OrderDetailsPresenter(
    private val additionalBaggageRepository: AdditionalBaggageRepository,
    private val additionalServicesRepository: AdditionalServicesRepository,
    private val initDataRepository: AssistedBookingInitDataRepository,
    private val bookingParamsRepository: BookingParamsRepository,
    private val insurancesRepository: InsurancesRepository,
    private val router: OrderDetailsRouter,
    private val statistics: OrderDetailsStatistics,
) : BasePresenter<OrderDetailsMvpView>() {

    override fun attachView(view: OrderDetailsMvpView) {
        super.attachView(view)
        // Data is read once, at attach; later repository changes show only after the view is
        // attached again.
        view.bind(dataModel())
        view.observeCloseClicks()
            .subscribe { router.close() }
            .addTo(disposables)
    }

    private fun dataModel(): OrderDetailsDataModel {
        val initData = initDataRepository.getInitData()
        val fareId = bookingParamsRepository.getBookingParams().fareId
        // Falls back to the tariff marked selected when no tariff has the booked fare id; if none
        // is selected either, first() throws NoSuchElementException.
        val fare = initData.tariffs.firstOrNull { it.id == fareId } ?: initData.tariffs.first { it.selected }
        // Lines run in this order: the fare, then every insurance, service and bag in repository
        // order. For example, one insurance and two bags give four lines: fare, insurance, bag,
        // bag.
        val lines = listOf(PriceLineModel(R.string.assisted_booking_order_tickets, fare.totalPrice.format())) +
            insurancesRepository.getInsurances().map { PriceLineModel(R.string.assisted_booking_order_insurance, it.price.format()) } +
            additionalServicesRepository.getAdditionalServices().map { PriceLineModel(R.string.assisted_booking_order_service, it.price.format()) } +
            additionalBaggageRepository.getAdditionalBaggage().map { PriceLineModel(R.string.assisted_booking_order_bag, it.price.format()) }
        // Folds the same four sources, in the same order, with the Price plus operator; the fare
        // is always in the list, so reduce never meets an empty list.
        val total: Price = (
            listOf(fare.totalPrice) +
                insurancesRepository.getInsurances().map { it.price } +
                additionalServicesRepository.getAdditionalServices().map { it.price } +
                additionalBaggageRepository.getAdditionalBaggage().map { it.price }
            ).reduce { acc, price -> acc + price }
        // Flights are flattened segment by segment, keeping each segment's flight order. The route
        // joins departure and arrival with an arrow, and the date line joins date and time with a
        // space.
        return OrderDetailsDataModel(
            flights = initData.ticket.segments.flatMap { segment ->
                segment.flights.map { flight ->
                    FlightModel(
                        route = "${flight.departure} → ${flight.arrival}",
                        departure = "${flight.departureDate} ${flight.departureTime}",
                        number = flight.number,
                    )
                }
            },
            priceLines = lines,
            totalPrice = total.format(),
        )
    }
}
