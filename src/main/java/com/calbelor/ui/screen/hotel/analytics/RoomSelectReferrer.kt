package com.calbelor.ui.screen.hotel.analytics

/** Which button opened the rooms or the booking: the best offer's own, or the floating main button. */
enum class RoomSelectReferrer {
    DEFAULT_OFFER,
    FLOATING_BUTTON,
}
