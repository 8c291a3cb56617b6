package com.calbelor.ui.view.hotel

/**
 * How a hotel card is bound besides its model: selected (tablets), with the swipe hint, and the
 * photo shown first.
 */
data class HotelListItemViewPayload(
    val isSelected: Boolean = false,
    val showSwipeHintAnimation: Boolean = false,
    val photoPosition: Int = 0,
)
