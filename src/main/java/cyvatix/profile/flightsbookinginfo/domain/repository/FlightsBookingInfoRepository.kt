package cyvatix.profile.flightsbookinginfo.domain.repository

/**
 * Bare: the profile's bookings that it keeps are not in the build yet (area profile); the purchase
 * browser's graph hands it on.
 */
class FlightsBookingInfoRepository
