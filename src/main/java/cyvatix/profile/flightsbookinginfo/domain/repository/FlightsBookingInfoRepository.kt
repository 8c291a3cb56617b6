package cyvatix.profile.flightsbookinginfo.domain.repository

import cyvatix.profile.flightsbookinginfo.domain.model.FlightsBookingInfoItem
import io.reactivex.Maybe

/**
 * The profile's bookings that it keeps. Nothing keeps one yet: the purchase flow's
 * SaveFlightsBookingInfoUseCase is bare (its payment screens wait), so there is no last booking
 * and the find-ticket flow asks about the email instead.
 */
class FlightsBookingInfoRepository {

    fun getLastBookingInfo(): Maybe<FlightsBookingInfoItem> = Maybe.empty()
}
