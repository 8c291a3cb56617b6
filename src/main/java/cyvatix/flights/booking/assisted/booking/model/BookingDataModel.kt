package cyvatix.flights.booking.assisted.booking.model

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams

/**
 * Everything the booking screen shows: the ticket, the contacts, the passengers and the selected
 * fare of the initialized order.
 */
data class BookingDataModel(
    val orderId: String,
    val initParams: AssistedBookingInitParams,
    val ticket: TicketModel,
    val userData: UserDataModel,
    val contacts: ContactsModel,
    val passengers: List<PassengerModel>,
    val selectedFare: AssistedBookingInitData.Tariff,
    val gateName: String,
)
