package com.calbelor.ui.screen.hotel.repo

import com.calbelor.api.CalbelorApi
import com.calbelor.api.model.HotelReview
import com.calbelor.api.model.mapper.HotelReviewsMapper
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.ValueProvider
import io.reactivex.Single

/**
 * The guests' reviews of the screen's hotel from the hotels API (protobuf `ReviewHotelResponse`,
 * read by [HotelReviewsMapper]), newest first; asked once and kept.
 */
class HotelReviewsRepository @Suppress("UNUSED_PARAMETER") constructor(
    private val initialData: HotelScreenInitialData,
    private val calbelorApi: CalbelorApi,
    deviceInfo: DeviceInfo,
    searchRepository: SearchRepository,
    valueProvider: ValueProvider,
) {

    private val cachedReviews: Single<List<HotelReview>> by lazy {
        calbelorApi.reviews(initialData.hotelId)
            .map { response -> HotelReviewsMapper.map(response).sortedByDescending { it.date } }
            .cache()
    }

    fun getReviews(): Single<List<HotelReview>> = cachedReviews
}
