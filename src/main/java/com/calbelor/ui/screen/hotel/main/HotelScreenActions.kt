package com.calbelor.ui.screen.hotel.main

/** What the hotel screen's own buttons ask of it (app bar, close, back, the error's retry, the favorites dialog). */
sealed class HotelScreenActions {

    object OnFavoriteClick : HotelScreenActions()

    object OnRemoveFromFavoritesConfirm : HotelScreenActions()

    object OnShareClick : HotelScreenActions()

    object OnRetryAfterError : HotelScreenActions()

    object OnCloseClick : HotelScreenActions()

    object OnCloseWithBackPressed : HotelScreenActions()
}
