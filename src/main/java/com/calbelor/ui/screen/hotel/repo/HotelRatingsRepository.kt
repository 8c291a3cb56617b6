/*
 * Maps each hotel info that HotelInfoRepository emits to its rating and review count, with no
 * highlights.
 */
package com.calbelor.ui.screen.hotel.repo

import com.calbelor.ui.screen.hotel.repo.entity.HotelRatingsData
import io.reactivex.Observable

/** The hotel's ratings, from its info. */
class HotelRatingsRepository(
    private val hotelInfoRepository: HotelInfoRepository,
) {

    fun getRatings(): Observable<HotelRatingsData> =
        hotelInfoRepository.getHotelInfo().map { HotelRatingsData(it.hotel.rating, it.hotel.ratingReviewsCount, emptyList()) }
}
