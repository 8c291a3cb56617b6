/*
 * Builds HotelScreenModel.FullContent from an array of twelve kinds of segment model, each picked
 * out by type so that source order does not matter. Unlike the basic combiners, the full variant
 * has no loading slot.
 */
package com.calbelor.ui.screen.hotel.main.modelcombiner

import com.calbelor.ui.screen.hotel.main.model.HotelScreenModel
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
import io.reactivex.functions.Function

class FullModelCombiner : Function<Array<out Any>, HotelScreenModel> {
    /**
     * Twelve separate linear scans run over the same array. Each keeps the first element of its
     * type, so with two ReviewsModel entries the earlier one is used, and elements of any other
     * type are ignored. Every cast needs a match. If SuggestionsModel is absent, for example, find
     * returns null and the cast throws out of apply, so no FullContent is built. An array with the
     * twelve types in any order, such as favorite, appBar, banner and the rest, gives the same
     * result.
     */
    override fun apply(models: Array<out Any>): HotelScreenModel {
        val hotelBannerModel = models.find { it is HotelBannerModel } as HotelBannerModel
        val bestOfferModel = models.find { it is BestOfferModel } as BestOfferModel
        val hotelLocationModel = models.find { it is HotelLocationModel } as HotelLocationModel
        val ratingsModel = models.find { it is RatingsModel } as RatingsModel
        val reviewsModel = models.find { it is ReviewsModel } as ReviewsModel
        val hotelInfoModel = models.find { it is HotelInfoModel } as HotelInfoModel
        val hotelAmenitiesModel = models.find { it is HotelAmenitiesModel } as HotelAmenitiesModel
        val roomAmenitiesModel = models.find { it is RoomAmenitiesModel } as RoomAmenitiesModel
        val suggestionsModel = models.find { it is SuggestionsModel } as SuggestionsModel
        val hotelCardModel = models.find { it is HotelCardModel } as HotelCardModel
        val favoriteModel = models.find { it is FavoriteModel } as FavoriteModel
        val hotelAppBarModel = models.find { it is HotelAppBarModel } as HotelAppBarModel
        // Each named argument takes the value found for its own type, so reordering the lookups
        // above does not change the result.
        return HotelScreenModel.FullContent(
            hotelBannerModel = hotelBannerModel,
            bestOfferModel = bestOfferModel,
            hotelLocationModel = hotelLocationModel,
            ratingsModel = ratingsModel,
            reviewsModel = reviewsModel,
            hotelInfoModel = hotelInfoModel,
            hotelAmenitiesModel = hotelAmenitiesModel,
            roomAmenitiesModel = roomAmenitiesModel,
            suggestionsModel = suggestionsModel,
            hotelCardModel = hotelCardModel,
            favoriteModel = favoriteModel,
            hotelAppBarModel = hotelAppBarModel
        )
    }
}
