package cyvatix.flights.booking.assisted.booking.model

/**
 * Whether a user is signed in and the contacts the profile holds for them.
 */
data class UserDataModel(
    val isLoggedIn: Boolean,
    val contacts: ContactsModel,
)
