package cyvatix.profile.flightsbookinginfo.domain.model

/** A booking the app keeps after a purchase: the email its tickets were sent to. */
data class FlightsBookingInfoItem(val email: String)
