package com.calbelor.ui.screen.hotel.repo.entity

import org.threeten.bp.LocalDate

/**
 * A guest's review as the hotel screens show it: its [author], its [review] as comments (good,
 * bad and plain points), [date], [rating] (0–100), the logo of the [gate] it was posted on
 * ([gateLogoUrl]) and its page there ([url]).
 */
data class HotelReview(
    val author: String,
    val review: List<Comment>,
    val date: LocalDate,
    val rating: Int,
    val gateLogoUrl: String,
    val gate: com.calbelor.api.model.HotelReview.Gate,
    val url: String,
) {

    enum class CommentType { POSITIVE, NEGATIVE, NEUTRAL }

    data class Comment(val type: CommentType, val text: String)
}
