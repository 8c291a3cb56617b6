package cyvatix.flights.booking.assisted.usecase

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.repository.model.BookingParams

/**
 * Starts the booking params of an initialized order: its selected fare, one passenger a type
 * (without a document yet); contacts and documents already entered are kept.
 */
class SetInitialBookingParamsUseCase(
    private val bookingParamsRepository: BookingParamsRepository,
) {

    operator fun invoke(initData: AssistedBookingInitData) {
        val previous = bookingParamsRepository.getBookingParamsOrNull()
        bookingParamsRepository.setBookingParams(
            BookingParams(
                fareId = initData.tariffs.first { it.selected }.id,
                contacts = previous?.contacts ?: BookingParams.Contacts(email = "", phoneNumber = ""),
                passengers = initData.passengerTypes.mapIndexed { index, type ->
                    BookingParams.Passenger(
                        type = type,
                        document = previous?.passengers?.getOrNull(index)?.takeIf { it.type == type }?.document,
                    )
                },
            )
        )
    }
}
