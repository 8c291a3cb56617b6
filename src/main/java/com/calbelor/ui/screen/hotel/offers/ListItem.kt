package com.calbelor.ui.screen.hotel.offers

import com.calbelor.api.model.PropertyType
import com.calbelor.ui.screen.hotel.offers.view.offer.OfferModel

/** A row of the rooms and offers list. */
sealed class ListItem {

    /** A room's (or a gate's) group: its [name] (null when the gate doesn't name it), photos and offers count. */
    data class RoomHeaderListItem(
        val roomKey: String,
        val name: String?,
        val roomType: String,
        val roomPhotos: List<Long>,
        val hotelType: PropertyType.Simple?,
        val hotelPhoto: Long?,
        val offersCount: Int,
        val nights: Int,
    ) : ListItem()

    data class OfferListItem(val offerModel: OfferModel) : ListItem()

    /** The group's end: [text] "show N more" while offers are hidden, else null. */
    data class RoomFooterListItem(val roomKey: String, val text: String?, val hasDivider: Boolean) : ListItem()
}
