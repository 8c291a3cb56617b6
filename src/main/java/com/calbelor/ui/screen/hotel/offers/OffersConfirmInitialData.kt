package com.calbelor.ui.screen.hotel.offers

import com.calbelor.api.model.Proposal
import com.calbelor.ui.screen.hotel.analytics.RoomSelectReferrer

/** What opened the rooms: [offer] (with [shouldShowBestOffer]) is the room's offer shown first. */
data class OffersConfirmInitialData(
    val shouldShowBestOffer: Boolean,
    val offer: Proposal?,
    val referrer: RoomSelectReferrer,
)
