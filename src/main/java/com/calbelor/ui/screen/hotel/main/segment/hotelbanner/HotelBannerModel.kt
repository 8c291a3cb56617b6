package com.calbelor.ui.screen.hotel.main.segment.hotelbanner

/** A promo banner that remote config gives some hotels: its image ({width} and {height} filled in), link and aspect ratio. */
sealed class HotelBannerModel {

    object Empty : HotelBannerModel()

    data class Content(
        val hotelId: Int,
        val bannerImage: String,
        val bannerUrl: String,
        val bannerAspectRatio: Float,
    ) : HotelBannerModel()
}
