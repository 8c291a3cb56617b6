package com.calbelor.ui.screen.hotel.repo

import com.calbelor.api.CalbelorApi
import com.calbelor.api.ImageUrlProvider
import com.calbelor.api.model.mapper.HotelReviewsMapper
import com.calbelor.core.R
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.sdk.SearchRepository
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview.CommentType
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.ValueProvider
import io.reactivex.Single

/**
 * The guests' reviews of the screen's hotel from the hotels API (protobuf `ReviewHotelResponse`,
 * read by [HotelReviewsMapper]), newest first, each with its good, bad and plain points as
 * comments and its gate's logo.
 */
class HotelReviewsRepository @Suppress("UNUSED_PARAMETER") constructor(
    private val initialData: HotelScreenInitialData,
    private val calbelorApi: CalbelorApi,
    deviceInfo: DeviceInfo,
    searchRepository: SearchRepository,
    private val valueProvider: ValueProvider,
) {

    private var cachedReviews: Single<List<HotelReview>>? = null

    /** Asked once and kept; after a failure the next call asks again. */
    @Synchronized
    fun getReviews(): Single<List<HotelReview>> = cachedReviews ?: calbelorApi.reviews(initialData.hotelId)
        .map { response -> HotelReviewsMapper.map(response).sortedByDescending { it.date }.map(::toReview) }
        .doOnError { forget() }
        .cache()
        .also { cachedReviews = it }

    @Synchronized
    private fun forget() {
        cachedReviews = null
    }

    private fun toReview(review: com.calbelor.api.model.HotelReview): HotelReview {
        val comments = listOf(
            CommentType.POSITIVE to review.textPlus,
            CommentType.NEGATIVE to review.textMinus,
            CommentType.NEUTRAL to review.text,
        ).filter { it.second.isNotBlank() }.map { (type, text) -> HotelReview.Comment(type, text) }
        val logoUrl = ImageUrlProvider.gateLogoImage(
            review.gate.id,
            valueProvider.getDimensionPixelSize(R.dimen.hl_review_provider_logo_width),
            valueProvider.getDimensionPixelSize(R.dimen.hl_review_provider_logo_height),
            ImageUrlProvider.Gravity.WEST,
            false,
        )
        return HotelReview(review.author, comments, review.date, review.score, logoUrl, review.gate, review.url)
    }
}
