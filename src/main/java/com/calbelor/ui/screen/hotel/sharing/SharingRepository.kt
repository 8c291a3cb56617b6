package com.calbelor.ui.screen.hotel.sharing

import com.ixdelia.core.shortener.UrlShortener
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Single

/**
 * A hotel's link to share: its page on the hotels site (a guess: [HOTEL_PAGE]) with the search's
 * dates, shortened by the app's [UrlShortener]; the long link when shortening fails.
 */
class SharingRepository @Suppress("UNUSED_PARAMETER") constructor(
    token: String,
    buildInfo: BuildInfo,
    private val urlShortener: UrlShortener,
    private val rxSchedulers: RxSchedulers,
) {

    fun hotelLink(hotelId: Int, checkIn: String, checkOut: String): Single<String> {
        val url = HOTEL_PAGE.format(hotelId, checkIn, checkOut)
        return urlShortener.shorten(url)
            .onErrorReturnItem(url)
            .subscribeOn(rxSchedulers.io())
    }

    companion object {
        const val HOTEL_PAGE = "https://hotels.example/hotels/%d?check_in=%s&check_out=%s"
    }
}
