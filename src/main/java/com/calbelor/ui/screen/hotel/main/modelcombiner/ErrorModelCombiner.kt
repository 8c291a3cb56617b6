/*
 * Joins segment models, found by type in any order, into HotelScreenModel.BasicContent with
 * ErrorModel in the loadingModel slot. It matches BasicModelCombiner except for that one value.
 */
package com.calbelor.ui.screen.hotel.main.modelcombiner

import com.calbelor.ui.screen.hotel.main.model.ErrorModel
import com.calbelor.ui.screen.hotel.main.model.HotelScreenModel
import com.calbelor.ui.screen.hotel.main.segment.appbar.HotelAppBarModel
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel
import com.calbelor.ui.screen.hotel.main.segment.favorite.FavoriteModel
import com.calbelor.ui.screen.hotel.main.segment.hotelcard.HotelCardModel
import com.calbelor.ui.screen.hotel.main.segment.location.HotelLocationModel
import io.reactivex.functions.Function

class ErrorModelCombiner : Function<Array<out Any>, HotelScreenModel> {
    /**
     * Lookup rules: the first match of each type wins and other types are ignored. A missing type
     * makes its cast throw, for example an array holding only four of the five segment models.
     */
    override fun apply(models: Array<out Any>): HotelScreenModel {
        val bestOfferModel = models.find { it is BestOfferModel } as BestOfferModel
        val hotelLocationModel = models.find { it is HotelLocationModel } as HotelLocationModel
        val hotelCardModel = models.find { it is HotelCardModel } as HotelCardModel
        val hotelAppBarModel = models.find { it is HotelAppBarModel } as HotelAppBarModel
        val favoriteModel = models.find { it is FavoriteModel } as FavoriteModel
        // The result is the BasicContent variant. It differs from the loading case only in that
        // ErrorModel takes the loadingModel slot.
        return HotelScreenModel.BasicContent(
            bestOfferModel = bestOfferModel,
            hotelLocationModel = hotelLocationModel,
            hotelCardModel = hotelCardModel,
            hotelAppBarModel = hotelAppBarModel,
            favoriteModel = favoriteModel,
            loadingModel = ErrorModel
        )
    }
}
