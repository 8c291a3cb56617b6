package com.calbelor.api.model

import org.threeten.bp.LocalDate

/**
 * A guest's review of a hotel, posted on [gate]'s site: its [author], [date], [score] (0–100),
 * the text as a whole ([text]) and its bad and good points ([textMinus], [textPlus]), and its [url].
 */
data class HotelReview(
    val author: String,
    val date: LocalDate,
    val gate: Gate,
    val score: Int,
    val text: String,
    val textMinus: String,
    val textPlus: String,
    val url: String,
) {

    /** The site a review comes from: the gate's [id], [name] and the hotel's reviews page there ([url], null when none is known). */
    data class Gate(
        val id: Int,
        val name: String,
        val url: String?,
    )
}
