package com.calbelor.ui.screen.hotel.offers.view.offer

import com.calbelor.sdk.model.OfferType
import com.calbelor.ui.view.option.OptionModel

/**
 * One gate's offer for a room as the lists show it: [price] already formatted (for the stay, or a
 * night when [perNight]); [isOutdated] once the search is older than [expirationTimeout] ms
 * ([timestamp] is when its results came).
 */
data class OfferModel(
    val offerId: Int,
    val gateId: Int,
    val gateName: String,
    val roomId: Int,
    val roomName: String,
    val roomType: String,
    val adults: Int,
    val kids: Int,
    val price: String,
    val offerType: OfferType,
    val discount: DiscountViewModel?,
    val options: List<OptionModel>,
    val availableRooms: Double?,
    val isOutdated: Boolean,
    val expirationTimeout: Long,
    val timestamp: Long,
    val perNight: Boolean,
    val nights: Int,
    val isRtl: Boolean,
)

/** The price before the discount, formatted. */
data class DiscountViewModel(val priceBeforeDiscount: String)
