/*
 * Assembles the booking screen's state in one call from the init data, init params, stored booking
 * params, user data and the chosen extras. It picks the selected fare by id and builds the ticket
 * row, replacing its price with the fare plus every extra. It wraps each stored passenger together
 * with its position in the list.
 */
package cyvatix.flights.booking.assisted.booking.mapper

import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.booking.model.BookingDataModel
import cyvatix.flights.booking.assisted.booking.model.PassengerModel
import cyvatix.flights.booking.assisted.booking.model.UserDataModel
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.repository.model.BookingParams
import cyvatix.flights.booking.assisted.util.plus
import cyvatix.flights.booking.assisted.util.totalPrice

/**
 * The booking screen's data from the initialized order and what the user has entered. The ticket
 * costs the selected fare and the chosen baggage, services and insurances.
 */
object BookingDataModelMapper {

    fun loadData(
        initData: AssistedBookingInitData,
        initParams: AssistedBookingInitParams,
        bookingParams: BookingParams,
        userData: UserDataModel,
        additionalBaggage: List<AdditionalBaggageItemModel>,
        additionalServices: List<AdditionalFeatures.AdditionalService>,
        insurances: List<AdditionalFeatures.Insurance>,
    ): BookingDataModel {
        // first throws NoSuchElementException when no tariff has the stored fare id, so the
        // booking params must name a fare from this order's tariffs.
        val selectedFare = initData.tariffs.first { it.id == bookingParams.fareId }
        // Only totalPrice is replaced in the ticket; priceChangeOnInit keeps what
        // TicketModelMapper set. The fold starts at the fare's total and adds baggage, then
        // services, then insurances, one plus call per extra, so one bag and one insurance give
        // two additions.
        return BookingDataModel(
            orderId = initData.orderId,
            initParams = initParams,
            ticket = TicketModelMapper.ticket(initParams.ticket, initParams.airports)
                .copy(
                    totalPrice = (additionalBaggage.map { it.price } + additionalServices.map { it.price } + insurances.map { it.price })
                        .fold(selectedFare.totalPrice) { total, price -> total + price }
                ),
            userData = userData,
            contacts = ContactsModelMapper.contacts(bookingParams.contacts),
            passengers = bookingParams.passengers.mapIndexed { index, passenger -> PassengerModel(index, passenger) },
            selectedFare = selectedFare,
            gateName = initData.gateInfo.label,
        )
    }
}
