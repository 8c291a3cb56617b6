package com.calbelor.ui.screen.hotel.main.segment.bestoffer

import com.calbelor.api.model.PropertyType
import com.calbelor.api.model.Proposal
import com.calbelor.ui.screen.hotel.offers.view.offer.OfferModel

/**
 * The hotel's best offer as its screen shows it: while the search has found none for it yet
 * ([BestOfferInitial]: the cheapest price so far as [BestOfferInitial.price], or the hotel's
 * usual price level), the cheapest so far while the search runs ([BestOfferLive]), the cheapest of
 * the finished search ([BestOfferFinal]), none ([BestOfferNotAvailable]) or an [Error].
 * [progress] runs from 0 to 1 with the search's gates.
 */
sealed class BestOfferModel {

    data class BestOfferInitial(
        val price: String,
        val perNight: Boolean,
        val nights: Int,
        val priceGroup: Int,
        val currencySign: String,
        val progress: Float,
        val useNewOffersButtonName: Boolean,
        val shouldShowActionButtons: Boolean,
    ) : BestOfferModel()

    data class BestOfferLive(
        val offer: Proposal,
        val offerModel: OfferModel,
        val priceGroup: Int,
        val currencySign: String,
        val progress: Float,
        val hotelPhotoId: Long?,
        val hotelPropertyType: PropertyType.Simple,
        val roomPhotos: List<Long>,
        val useNewOffersButtonName: Boolean,
        val shouldShowButtons: Boolean,
    ) : BestOfferModel()

    data class BestOfferFinal(
        val offer: Proposal,
        val offerModel: OfferModel,
        val searchTimestamp: Long,
        val hotelPhotoId: Long?,
        val hotelPropertyType: PropertyType.Simple,
        val roomPhotos: List<Long>,
        val showMoreOffersBtn: Boolean,
        val showBookBtn: Boolean,
        val showUpdatePricesBtn: Boolean,
        val isAllOffers: Boolean,
        val useNewOffersButtonName: Boolean,
        val shouldShowButtons: Boolean,
        /** The hotel's next offer with a better meal or a refund, to take instead. */
        val upsaleModel: UpsaleModel = UpsaleModel.None,
    ) : BestOfferModel()

    data class BestOfferNotAvailable(val reason: Reason) : BestOfferModel() {

        enum class Reason {
            SOLD_OUT,
            NO_OFFERS,
            NO_ACTIVE_SEARCH,
        }
    }

    object Error : BestOfferModel()
}
