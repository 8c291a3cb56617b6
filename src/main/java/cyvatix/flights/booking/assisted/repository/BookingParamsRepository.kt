/*
 * Stores the booking params in a relay with no starting value, so getBookingParams and every
 * update method throw IllegalStateException until setBookingParams has run. Each update copies the
 * current params with one field changed and pushes the copy to observers.
 */
package cyvatix.flights.booking.assisted.repository

import com.jakewharton.rxrelay2.BehaviorRelay
import cyvatix.flights.booking.assisted.repository.model.BookingParams
import io.reactivex.Observable

/** What the user has entered for the booking: fare, contacts, passengers. */
class BookingParamsRepository {

    private val bookingParams = BehaviorRelay.create<BookingParams>()

    fun setBookingParams(bookingParams: BookingParams) = this.bookingParams.accept(bookingParams)

    fun getBookingParamsOrNull(): BookingParams? = bookingParams.value

    fun getBookingParams(): BookingParams = checkNotNull(bookingParams.value) { "No booking params yet" }

    fun observeBookingParams(): Observable<BookingParams> = bookingParams.hide()

    fun updateContacts(contacts: BookingParams.Contacts) =
        setBookingParams(getBookingParams().copy(contacts = contacts))

    fun updateFareId(fareId: String) =
        setBookingParams(getBookingParams().copy(fareId = fareId))

    /** The passenger at [passengerIndex] is now [passenger]. */
    fun updatePassenger(passengerIndex: Int, passenger: BookingParams.Passenger) {
        val params = getBookingParams()
        // Passengers keep their order. An index outside the list, negative included, replaces
        // nobody but still pushes the unchanged params.
        setBookingParams(
            params.copy(
                passengers = params.passengers.mapIndexed { index, old -> if (index == passengerIndex) passenger else old }
            )
        )
    }
}
