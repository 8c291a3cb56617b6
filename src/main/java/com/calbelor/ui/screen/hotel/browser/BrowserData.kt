package com.calbelor.ui.screen.hotel.browser

import com.calbelor.api.model.Proposal
import com.calbelor.ui.screen.hotel.analytics.RoomSelectReferrer

/** The offer whose gate's page the browser opens, with its price as shown ([offerPrice] for [nights] nights). */
data class BrowserData(
    val offer: Proposal,
    val offerPrice: String,
    val nights: Int,
    val referrer: RoomSelectReferrer,
)
