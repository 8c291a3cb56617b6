package com.calbelor.ui.screen.hotel.main.model

import com.calbelor.ui.screen.hotel.main.segment.amenities.hotel.HotelAmenitiesModel
import com.calbelor.ui.screen.hotel.main.segment.amenities.room.RoomAmenitiesModel
import com.calbelor.ui.screen.hotel.main.segment.appbar.HotelAppBarModel
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel
import com.calbelor.ui.screen.hotel.main.segment.favorite.FavoriteModel
import com.calbelor.ui.screen.hotel.main.segment.hotelbanner.HotelBannerModel
import com.calbelor.ui.screen.hotel.main.segment.hotelcard.HotelCardModel
import com.calbelor.ui.screen.hotel.main.segment.hotelinfo.HotelInfoModel
import com.calbelor.ui.screen.hotel.main.segment.location.HotelLocationModel
import com.calbelor.ui.screen.hotel.main.segment.ratings.RatingsModel
import com.calbelor.ui.screen.hotel.main.segment.reviews.ReviewsModel
import com.calbelor.ui.screen.hotel.main.segment.suggestions.SuggestionsModel

/**
 * What the hotel screen shows: nothing yet ([Loading]), the search's part of the hotel while its
 * details load or failed to ([BasicContent], with [LoadingModel] or [ErrorModel] below it), or
 * every part ([FullContent]).
 */
sealed class HotelScreenModel {

    object Loading : HotelScreenModel()

    data class BasicContent(
        val bestOfferModel: BestOfferModel,
        val hotelLocationModel: HotelLocationModel,
        val hotelCardModel: HotelCardModel,
        val hotelAppBarModel: HotelAppBarModel,
        val favoriteModel: FavoriteModel,
        /** [LoadingModel] or [ErrorModel]. */
        val loadingModel: Any,
    ) : HotelScreenModel()

    data class FullContent(
        val hotelBannerModel: HotelBannerModel,
        val bestOfferModel: BestOfferModel,
        val hotelLocationModel: HotelLocationModel,
        val ratingsModel: RatingsModel,
        val reviewsModel: ReviewsModel,
        val hotelInfoModel: HotelInfoModel,
        val hotelAmenitiesModel: HotelAmenitiesModel,
        val roomAmenitiesModel: RoomAmenitiesModel,
        val suggestionsModel: SuggestionsModel,
        val hotelCardModel: HotelCardModel,
        val favoriteModel: FavoriteModel,
        val hotelAppBarModel: HotelAppBarModel,
    ) : HotelScreenModel()
}

/** The list's row while the hotel's details load. */
object LoadingModel

/** The list's row when the hotel's details failed to load (a retry). */
object ErrorModel

/** How far the screen has got: the search's part of the hotel, then its details, or an error. */
enum class PhaseModel {
    LOADING,
    BASIC,
    FULL,
    ERROR,
}

/**
 * The floating main button: none, book the best offer, open the rooms (assisted booking), or open
 * the rooms with the best offer's room (booking).
 */
enum class MainActionType {
    NONE,
    BOOK,
    ROOM_SELECT,
    ROOM_SELECT_BOOKING,
}
