package com.calbelor.ui.screen.hotel.confirmation

import com.calbelor.api.model.Proposal
import com.calbelor.ui.screen.hotel.analytics.RoomSelectReferrer

/** The offer to book and which button chose it. */
data class BookingConfirmData(val offer: Proposal, val referrer: RoomSelectReferrer)
