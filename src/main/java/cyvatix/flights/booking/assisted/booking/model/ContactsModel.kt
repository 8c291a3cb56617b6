package cyvatix.flights.booking.assisted.booking.model

/**
 * The contacts typed into the booking screen's form (or filled from the signed-in profile).
 */
data class ContactsModel(
    val email: String,
    val phoneNumber: String,
)
