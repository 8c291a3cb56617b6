/*
 * Turns a review response into domain reviews by building each gate with its link, then pairing
 * reviews with their gate and logging and dropping those whose gate is unknown.
 */
package com.calbelor.api.model.mapper

import com.calbelor.api.model.HotelReview
import com.calbelor.api.proto.ReviewHotelResponse
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import timber.log.Timber

object HotelReviewsMapper {
    fun map(proto: ReviewHotelResponse): List<HotelReview> {
        val gateMap = proto.gatesMap.mapValues { (gateId, gate) ->
            val link = proto.linksList.firstOrNull { it.gateId == gateId }?.url
            return@mapValues HotelReview.Gate(gateId, gate.beautyName, link)
        }
        return proto.reviewsList.mapNotNull { review ->
            val gate = gateMap[review.gateId]
            if (gate != null) {
                map(review, gate)
            } else {
                Timber.w("Unknown gate with id=${review.gateId}")
                null
            }
        }
    }

    fun map(proto: com.calbelor.api.proto.HotelReview, gate: HotelReview.Gate): HotelReview {
        return HotelReview(
            author = proto.authorName,
            date = Instant.ofEpochSecond(proto.createdAt).atZone(ZoneId.systemDefault()).toLocalDate(),
            gate = gate,
            score = proto.rating.`val`,
            text = proto.text,
            textMinus = proto.textMinus,
            textPlus = proto.textPlus,
            url = proto.url
        )
    }
}
